/*
 * Stateless singleton that returns the block text between the span's start and end and ignores the
 * phone.
 */
package unnamed;

import java.util.regex.Pattern;

public final class SpanTextExtractor
  implements TextExtractor
{
  public static final SpanTextExtractor INSTANCE = new SpanTextExtractor();

  @Override
  public final String extract(TextBlockIndex textBlockIndex, edp span, PhoneNumber contextPhone) {
    Pattern localFormatContext = FormatContext.pattern;
    // The start is inclusive and the end exclusive, as in String.substring.
    return textBlockIndex.text.substring(((Integer) span.getStart()).intValue(), ((Integer) span.getEnd()).intValue());
  }

  private SpanTextExtractor() {}
}
