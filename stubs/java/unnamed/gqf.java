// Stand-in for Guava's Splitter under its obfuscated name: the settings the splitting iterator reads (a omit empty, c the trimmer).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class gqf {
  /** Whether empty pieces are left out. */
  public final boolean a;
  /** The CharMatcher trimmed from each piece. */
  public final Object c;
  final char separator;

  gqf(char separator, boolean omitEmpty, dwu trimmer) {
    this.separator = separator;
    this.a = omitEmpty;
    this.c = trimmer;
  }

  /** Splitter.on(separator). */
  public static TextSplitter f(char separator) {
    return TextSplitter.on(separator);
  }

  Iterator<String> splittingIterator(CharSequence input) {
    return new StringSplitIterator(this, input, null, null) {
      @Override
      public int separatorStart(int start) {
        for (int i = start; i < input.length(); i++) {
          if (input.charAt(i) == separator) return i;
        }
        return -1;
      }

      @Override
      public int separatorEnd(int separatorPosition) {
        return separatorPosition + 1;
      }
    };
  }

  public Iterable<String> split(final CharSequence input) {
    Preconditions.checkNotNull(input);
    return new Iterable<String>() {
      @Override
      public Iterator<String> iterator() {
        return splittingIterator(input);
      }
    };
  }

  public List<String> d(CharSequence input) {
    return splitToList(input);
  }

  public List<String> splitToList(CharSequence input) {
    List<String> result = new ArrayList<>();
    Iterator<String> it = splittingIterator(Preconditions.checkNotNull(input));
    while (it.hasNext()) result.add(it.next());
    return Collections.unmodifiableList(result);
  }
}
