// Stand-in for libphonenumber's PhoneNumberUtil: parses, validates, formats and finds phone
// numbers, for North America and a table of other regions with their national number lengths.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberUtil {
  public static final Logger logger = Logger.getLogger(PhoneNumberUtil.class.getName());

  /** Formats, numbered as the callers pass them. */
  public static final int E164 = 1;
  public static final int INTERNATIONAL = 2;
  public static final int NATIONAL = 3;
  public static final int RFC3966 = 4;

  /** Results of the length check {@link #z}. */
  public static final int IS_POSSIBLE = 1;
  public static final int INVALID_COUNTRY_CODE = 3;
  public static final int TOO_SHORT = 4;
  public static final int TOO_LONG = 6;

  private static final dbk INSTANCE = new dbk();
  private static final Pattern CANDIDATE =
      Pattern.compile("(?:\\+|\\(|\\b)[\\d(][\\d \\u00A0().\\-/]{4,}\\d");
  private static final Pattern SEPARATORS = Pattern.compile("[\\s\\u00A0().\\-/]");

  /** What a region's numbers look like. */
  static final class Region {
    final String code;
    final int countryCode;
    final int minLength;
    final int maxLength;
    /** Dialled before national numbers, dropped when parsing. */
    final String trunkPrefix;

    Region(String code, int countryCode, int minLength, int maxLength, String trunkPrefix) {
      this.code = code;
      this.countryCode = countryCode;
      this.minLength = minLength;
      this.maxLength = maxLength;
      this.trunkPrefix = trunkPrefix;
    }

    boolean isNanp() {
      return countryCode == 1;
    }
  }

  private static final Map<String, Region> REGIONS = new LinkedHashMap<>();
  private static final Map<Integer, Region> MAIN_REGION = new HashMap<>();

  private static void region(String code, int cc, int min, int max, String trunk) {
    Region region = new Region(code, cc, min, max, trunk);
    REGIONS.put(code, region);
    MAIN_REGION.putIfAbsent(cc, region);
  }

  static {
    region("US", 1, 10, 10, "1");
    region("CA", 1, 10, 10, "1");
    region("GB", 44, 9, 10, "0");
    region("DE", 49, 6, 11, "0");
    region("FR", 33, 9, 9, "0");
    region("CH", 41, 9, 9, "0");
    region("IT", 39, 6, 11, "");
    region("ES", 34, 9, 9, "");
    region("NL", 31, 9, 9, "0");
    region("IE", 353, 7, 9, "0");
    region("JP", 81, 9, 10, "0");
    region("IN", 91, 10, 10, "0");
    region("AU", 61, 9, 9, "0");
    region("CN", 86, 10, 11, "0");
    region("BR", 55, 10, 11, "0");
    region("MX", 52, 10, 10, "");
  }

  PhoneNumberUtil() {}

  public static PhoneNumberUtil getInstance() {
    return INSTANCE;
  }

  /** getInstance under its short name. */
  public static PhoneNumberUtil c() {
    return INSTANCE;
  }

  /** normalizeDigitsOnly: the number's digits alone. */
  public static String m(String number) {
    StringBuilder digits = new StringBuilder(number.length());
    for (int i = 0; i < number.length(); i++) {
      int digit = Character.digit(number.charAt(i), 10);
      if (digit != -1) {
        digits.append(digit);
      }
    }
    return digits.toString();
  }

  /** parse under its short name. */
  public dbp g(CharSequence text, String regionCode) throws dbf {
    return h(text, regionCode);
  }

  public boolean isValidRegionCode(String regionCode) {
    return regionCode != null && REGIONS.containsKey(regionCode);
  }

  /** The country calling code of a region, 0 when the region is unknown. */
  public int a(String regionCode) {
    Region region = regionCode == null ? null : REGIONS.get(regionCode);
    return region == null ? 0 : region.countryCode;
  }

  /** The main region of a country calling code, "ZZ" when there is none. */
  public String k(int countryCode) {
    Region region = MAIN_REGION.get(countryCode);
    return region == null ? "ZZ" : region.code;
  }

  /** Whether the country calling code is known. */
  public boolean r(int countryCode) {
    return MAIN_REGION.containsKey(countryCode);
  }

  /** The metadata of a region with the given country calling code. */
  public Object f(int countryCode, String regionCode) {
    Region region = REGIONS.get(regionCode);
    return region != null && region.countryCode == countryCode ? region : MAIN_REGION.get(countryCode);
  }

  /** Checks the length of a national significant number against the region's metadata. */
  public int z(String nationalNumber, Object metadata, int numberType) {
    if (!(metadata instanceof Region)) {
      return INVALID_COUNTRY_CODE;
    }
    Region region = (Region) metadata;
    int length = nationalNumber.length();
    if (length < region.minLength) {
      return TOO_SHORT;
    }
    return length > region.maxLength ? TOO_LONG : IS_POSSIBLE;
  }

  /** Parses a number as dialled from the region ("ZZ" when it must carry a "+" prefix). */
  public dbp h(CharSequence text, String regionCode) throws dbf {
    String raw = text.toString().trim();
    boolean international = raw.startsWith("+");
    String digits = SEPARATORS.matcher(international ? raw.substring(1) : raw).replaceAll("");
    if (digits.isEmpty() || !digits.chars().allMatch(Character::isDigit)) {
      throw new dbf(2, "The string supplied did not seem to be a phone number.");
    }
    Region home = REGIONS.get(regionCode);
    if (!international && home != null) {
      String idd = home.isNanp() ? "011" : "00";
      if (digits.startsWith(idd)) {
        international = true;
        digits = digits.substring(idd.length());
      }
    }
    int countryCode = 0;
    String national;
    if (international) {
      national = null;
      for (int length = 1; length <= 3 && length < digits.length(); length++) {
        int candidate = Integer.parseInt(digits.substring(0, length));
        if (MAIN_REGION.containsKey(candidate)) {
          countryCode = candidate;
          national = digits.substring(length);
          break;
        }
      }
      if (national == null) {
        throw new dbf(1, "Could not interpret numbers after plus-sign.");
      }
    } else {
      if (home == null) {
        throw new dbf(1, "Missing or invalid default region.");
      }
      countryCode = home.countryCode;
      national = digits;
      boolean dropTrunk = home.isNanp()
          ? national.length() == home.maxLength + 1 && national.startsWith(home.trunkPrefix)
          : !home.trunkPrefix.isEmpty() && national.startsWith(home.trunkPrefix);
      if (dropTrunk) {
        national = national.substring(home.trunkPrefix.length());
      }
    }
    if (national.length() < 2) {
      throw new dbf(4, "The string supplied is too short to be a phone number.");
    }
    if (national.length() > 17) {
      throw new dbf(5, "The string supplied is too long to be a phone number.");
    }
    dbp number = new dbp();
    number.countryCode_ = countryCode;
    number.setNationalNumber(Long.parseLong(national));
    return number;
  }

  /** Whether the number is valid for its country. */
  public boolean t(PhoneNumber number) {
    Region region = MAIN_REGION.get(number.countryCode_);
    if (region == null || !number.c) {
      return false;
    }
    String national = j(number);
    if (z(national, region, 0) != IS_POSSIBLE) {
      return false;
    }
    if (region.isNanp()) {
      // NXX-NXX-XXXX: neither the area code nor the exchange starts with 0 or 1.
      return national.charAt(0) >= '2' && national.charAt(3) >= '2';
    }
    return national.charAt(0) != '0';
  }

  /** The national significant number as digits. */
  public String j(PhoneNumber number) {
    return Long.toString(number.nationalNumber_);
  }

  /** Formats the number: 1 E.164, 2 international, 3 national, 4 RFC 3966. */
  public String A(PhoneNumber number, int format) {
    String national = j(number);
    Region region = MAIN_REGION.get(number.countryCode_);
    boolean nanp = number.countryCode_ == 1 && national.length() == 10;
    switch (format) {
      case E164:
        return "+" + number.countryCode_ + national;
      case INTERNATIONAL:
        return "+" + number.countryCode_ + " " + (nanp ? group(national, "-") : group(national, " "));
      case NATIONAL:
        if (nanp) {
          return "(" + national.substring(0, 3) + ") " + national.substring(3, 6) + "-" + national.substring(6);
        }
        String trunk = region == null || region.countryCode == 1 ? "" : region.trunkPrefix;
        return trunk + group(national, " ");
      case RFC3966:
        return "tel:+" + number.countryCode_ + "-" + group(national, "-");
      default:
        return national;
    }
  }

  private static String group(String digits, String separator) {
    int n = digits.length();
    if (n == 10 || n == 11) {
      return digits.substring(0, n - 7) + separator + digits.substring(n - 7, n - 4) + separator
          + digits.substring(n - 4);
    }
    if (n > 4) {
      return digits.substring(0, n - 4) + separator + digits.substring(n - 4);
    }
    return digits;
  }

  /** The valid numbers in a text, read as dialled from the region, in text order. */
  public List<dbg> findNumbers(CharSequence text, String regionCode) {
    List<dbg> found = new ArrayList<>();
    Matcher matcher = CANDIDATE.matcher(text);
    while (matcher.find()) {
      int start = matcher.start();
      if (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
        continue;
      }
      int end = matcher.end();
      if (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
        continue;
      }
      String raw = matcher.group();
      try {
        dbp number = h(raw, regionCode);
        if (t(number)) {
          found.add(new dbg(start, raw, number));
        }
      } catch (dbf e) {
        // Not a number for this region.
      }
    }
    return found;
  }

  /** findNumbers. */
  public Iterable<dbg> i(CharSequence text, String regionCode) {
    return findNumbers(text, regionCode);
  }
}
