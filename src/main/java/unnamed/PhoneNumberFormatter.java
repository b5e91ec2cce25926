/*
 * Formats a phone number with phoneUtil.A and picks the format code by whether any of the
 * context's region codes matches the number under RegionMatchPredicate.
 */
package unnamed;

public final class PhoneNumberFormatter
  implements TextExtractor
{
  public final FormatContext metadata;

  @Override
  public final String extract(TextBlockIndex textBlockIndex, edp span, PhoneNumber contextPhone)
  {
    FormatContext formatContext = this.metadata;
    IterableView regionCodes = IterableView.from(formatContext.regionCodes);

    Predicate localPredicate = new RegionMatchPredicate(formatContext, contextPhone);

    // Set when one of the region codes shares the number's country code.
    int i = 0;
    int index = 0;
    for (Object regionCode : regionCodes.elements()) {
      if (!localPredicate.apply(regionCode)) {
        index++;
        continue;
      }
      if (index != -1) {
        i = 1;
      }
      break;
    }

    // The copy is what c() runs on, so the caller's contextPhone keeps its fields.
    PhoneNumber contextPhoneCopy = new PhoneNumber();
    contextPhoneCopy.mergeFrom(contextPhone);
    contextPhoneCopy.c();
    PhoneNumberUtil localPhoneNumberUtil = formatContext.phoneUtil; PhoneNumber localPhone = contextPhoneCopy;
    // The code is 2, or 3 when some region code matched.
    int numberFormat = 2;

    if (1 == i) {
      numberFormat++;
    }
    return localPhoneNumberUtil.A(localPhone, numberFormat);
  }

  public PhoneNumberFormatter(FormatContext formatContext)
  {
    this.metadata = formatContext;
  }
}
