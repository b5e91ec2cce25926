// Stand-in for libphonenumber's NumberParseException (obfuscated name dbf).
package unnamed;

public final class dbf extends Exception {
  /** 1 invalid country code, 2 not a number, 3 too short after the prefix, 4 too short, 5 too long. */
  public final int errorType;

  public dbf(int errorType, String message) {
    super(message);
    this.errorType = errorType;
  }
}
