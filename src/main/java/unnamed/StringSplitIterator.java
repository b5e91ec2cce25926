/*
 * Lazily splits input into strings. hasNext finds the next piece and caches it in nextValue, and
 * next hands it out and resets state so the following hasNext searches again. Subclasses locate
 * separators: separatorStart searches from an index and returns -1 when none is left, and
 * separatorEnd gives where that separator ends. Pieces are trimmed by trimmer, skipped when empty
 * if omitEmpty is set, and capped by limit.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class StringSplitIterator implements Iterator {
  final boolean omitEmpty;
  int limit;
  final CharSequence input;
  final dwu trimmer;
  private Object nextValue;
  int offset = 0;
  // 1 = next value ready, 2 = not computed, 3 = no more values, 4 = computing
  public int state = 2;

  protected StringSplitIterator(gqf splitter, CharSequence toSplit,
      byte[] b1, byte[] b2) {
    trimmer = (dwu) splitter.c;
    omitEmpty = splitter.a;
    limit = Integer.MAX_VALUE;
    input = toSplit;
  }

  @Override
  public final boolean hasNext() {
    // State 4 means a search is under way, so cuk.y gets state != 4 before any work.
    cuk.y(state != 4);
    switch (state - 1) {
      case 0:
        return true;
      case 2:
        return false;
    }
    state = 4;
    int start = offset;
    String value = null;
    while (true) {
      // offset is -1 once the piece reaching the end of input has been produced.
      if (offset == -1) {
        state = 3;
        break;
      }
      int separatorStart = separatorStart(offset);
      int separatorEnd;
      if (separatorStart == -1) {
        separatorStart = input.length();
        offset = -1;
        separatorEnd = -1;
      } else {
        separatorEnd = separatorEnd(separatorStart);
        offset = separatorEnd;
      }
      // With a separator matching empty at every index of "ab", the first match ends at 0, equal
      // to start, so offset moves to 1 while start stays 0, and the next pass yields "a".
      if (separatorEnd == start) {
        // Empty separator match: step one character past it.
        separatorEnd = offset + 1;
        offset = separatorEnd;
        if (offset > input.length()) {
          offset = -1;
        }
      } else {
        while (start < separatorStart && trimmer.b(input.charAt(start))) {
          start++;
        }
        while (separatorStart > start) {
          int i = separatorStart - 1;
          if (!trimmer.b(input.charAt(i))) {
            break;
          }
          separatorStart = i;
        }
        if (omitEmpty && start == separatorStart) {
          start = offset;
          continue;
        }
        // limit 1 marks the last piece allowed: it runs from start to the end of input and is
        // trimmed only at its right edge. With limit 2 and a comma separator, "a,b,c" gives "a"
        // then "b,c".
        if (limit == 1) {
          separatorStart = input.length();
          offset = -1;
          while (separatorStart > start) {
            int i = separatorStart - 1;
            if (!trimmer.b(input.charAt(i))) {
              break;
            }
            separatorStart = i;
          }
        } else {
          limit--;
        }
        value = input.subSequence(start, separatorStart)
            .toString();
        break;
      }
    }
    nextValue = value;
    if (state != 3) {
      state = 1;
      return true;
    }
    return false;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    state = 2;
    Object result = nextValue;
    nextValue = null;
    return result;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public abstract int separatorEnd(int i);

  public abstract int separatorStart(int i);
}
