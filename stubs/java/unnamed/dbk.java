// Stand-in for libphonenumber's PhoneNumberUtil under its obfuscated name; see PhoneNumberUtil.
package unnamed;

public final class dbk extends PhoneNumberUtil {
  dbk() {}
}
