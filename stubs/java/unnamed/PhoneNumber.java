// Stand-in for libphonenumber's PhoneNumber: a country code and a national number.
package unnamed;

public class PhoneNumber {
  public int countryCode_;
  public long nationalNumber_;
  /** The national number under its short name. */
  public long b;
  public String extension_ = "";
  /** Whether a national number is set. */
  public boolean c;

  public PhoneNumber() {}

  public PhoneNumber mergeFrom(PhoneNumber other) {
    countryCode_ = other.countryCode_;
    nationalNumber_ = other.nationalNumber_;
    b = other.b;
    extension_ = other.extension_;
    c = other.c;
    return this;
  }

  public PhoneNumber setNationalNumber(long nationalNumber) {
    nationalNumber_ = nationalNumber;
    b = nationalNumber;
    c = true;
    return this;
  }

  /** Clears the extension, leaving the number itself. */
  public PhoneNumber c() {
    extension_ = "";
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PhoneNumber)) {
      return false;
    }
    PhoneNumber other = (PhoneNumber) o;
    return countryCode_ == other.countryCode_ && nationalNumber_ == other.nationalNumber_
        && extension_.equals(other.extension_);
  }

  @Override
  public int hashCode() {
    return (countryCode_ * 31 + Long.hashCode(nationalNumber_)) * 31 + extension_.hashCode();
  }

  @Override
  public String toString() {
    return "Country Code: " + countryCode_ + " National Number: " + nationalNumber_;
  }
}
