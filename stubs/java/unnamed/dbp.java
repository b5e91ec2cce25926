// Stand-in for libphonenumber's PhoneNumber under its obfuscated name; the parser makes these.
package unnamed;

public final class dbp extends PhoneNumber {
  public dbp() {}

  /** mergeFrom. */
  public dbp d(PhoneNumber other) {
    mergeFrom(other);
    return this;
  }

  /** setNationalNumber. */
  public dbp i(long nationalNumber) {
    setNationalNumber(nationalNumber);
    return this;
  }
}
