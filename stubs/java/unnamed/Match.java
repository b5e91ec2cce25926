// Stand-in for libphonenumber's PhoneNumberMatch: where a number was found in a text, and the number.
package unnamed;

public class Match {
  /** Start of the match in the text. */
  public final int a;
  public final String rawString;
  public final dbp b;

  public Match(int start, String rawString, dbp number) {
    this.a = start;
    this.rawString = rawString;
    this.b = number;
  }

  /** End of the match in the text. */
  public int a() {
    return a + rawString.length();
  }

  @Override
  public String toString() {
    return "PhoneNumberMatch [" + a + "," + a() + ") " + rawString;
  }
}
