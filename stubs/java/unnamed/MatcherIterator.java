// Stand-in for libphonenumber's PhoneNumberMatcher: the numbers found in a text, in order.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class MatcherIterator implements Iterator<Match>, Iterable<Match> {
  private final Iterator<? extends Match> matches;

  MatcherIterator(List<? extends Match> matches) {
    this.matches = matches.iterator();
  }

  @Override
  public boolean hasNext() {
    return matches.hasNext();
  }

  @Override
  public Match next() {
    return matches.next();
  }

  @Override
  public Iterator<Match> iterator() {
    return this;
  }
}
