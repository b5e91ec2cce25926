// Stand-in for libphonenumber's number finder entry point (findNumbers) over the shared util.
package unnamed;

public final class StringMatcher {
  public static final StringMatcher DEFAULT_MATCHER = new StringMatcher(PhoneNumberUtil.getInstance());

  private final PhoneNumberUtil util;

  private StringMatcher(PhoneNumberUtil util) {
    this.util = util;
  }

  /** Finds the numbers in text, read as dialled from region. */
  public MatcherIterator match(CharSequence text, String region) {
    return new MatcherIterator(util.findNumbers(text, region));
  }
}
