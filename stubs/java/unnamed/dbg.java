// Stand-in for libphonenumber's PhoneNumberMatch under its obfuscated name; the finder makes these.
package unnamed;

public final class dbg extends Match {
  public dbg(int start, String rawString, dbp number) {
    super(start, rawString, number);
  }
}
