/*
 * Tests whether the code that phoneUtil.a returns for a region string is nonzero and equals the
 * stored phone's countryCode_.
 */
package unnamed;

import java.util.logging.Level;

public final class RegionMatchPredicate
  implements Predicate
{
  public final FormatContext metadata;
  public final PhoneNumber contextPhone;

  @Override
  public final boolean apply(Object t)
  {
    FormatContext srcRegionMetadata = this.metadata;

    PhoneNumber contextPhone = this.contextPhone;

    String regionCode = (String)t;

    PhoneNumberUtil phoneNumberUtil = srcRegionMetadata.phoneUtil; int countryCode = 0;
    // An invalid or null region only logs a warning and leaves the code at 0.
    if (!phoneNumberUtil.isValidRegionCode(regionCode)) {
      PhoneNumberUtil.logger.log(Level.WARNING, new StringBuilder().append("Invalid or missing region code (").append(regionCode == null ? "null" : regionCode).append(") provided.").toString());
    } else {
      countryCode = phoneNumberUtil.a(regionCode);
    }
    Object localObject = Integer.valueOf(countryCode);

    // A code of 0 never matches, even when countryCode_ is also 0.
    return (((Integer)localObject).intValue() != 0) && (contextPhone.countryCode_ == ((Integer)localObject).intValue());
  }

  public RegionMatchPredicate(FormatContext paramFormatContext, PhoneNumber paramPhoneNumber) { this.metadata = paramFormatContext; this.contextPhone = paramPhoneNumber; }
}
