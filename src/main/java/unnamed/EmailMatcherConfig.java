/*
 * Holds the locale for lowercasing matched addresses and an email regex, whose top-level domain is
 * matched case-insensitively at a word boundary; the pattern is compiled later by
 * EmailAnnotator.initialize.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public final class EmailMatcherConfig {
  public static final String emailRegex =
      "[\\p{L}\\p{N}]"
          + "+[\\p{L}\\p{N}\\-._%+]*"
          + "\\s?@\\s?([\\p{L}\\p{N}]+[\\p{L}\\p{N}\\-._%+]*\\s?\\.)+"
          + "\\s?(?i)("
          + TopLevelDomains.PATTERN
          + ")\\b";

  public final Locale locale;
  public Pattern compiledPattern;

  public EmailMatcherConfig(Locale locale) {
    this.locale = locale;
  }
}
