/*
 * Finds email addresses in a text block by regular expression and returns them as EMAIL link
 * results over the matching word boxes. initialize compiles the pattern once, and both
 * isAnnotatable and annotateInternal run findEmails, which needs that pattern.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmailAnnotator extends BaseAnnotationProcessor {

  private final EmailMatcherConfig config;

  public EmailAnnotator(Locale locale) {
    this.config = new EmailMatcherConfig(locale);
  }

  @Override
  public final boolean isBatchProcessor() {
    return false;
  }

  private final List<TextAnnotationResult> findEmails(TextBlockIndex document) {
    EmailMatcherConfig config = this.config;
    List<TextAnnotationResult> emails = new ArrayList();
    String text = document.text;

    Checks.checkNotNull(config.compiledPattern);

    Matcher matcher = config.compiledPattern.matcher(text);
    while (matcher.find()) {
      // The pattern allows optional whitespace around the at sign and before dots, so all
      // whitespace is removed from the label.
      String label = text.substring(matcher.start(), matcher.end()).replaceAll("\\s+", "");
      AnnotationBuilder email = TextAnnotationResult.builder();
      // The label keeps the matched case, while its value is lowercased with the configured
      // locale.
      email.first = LinkLabel.of(label).withValue(label.toLowerCase(config.locale));
      email.setTextWordBoxes(document.findRuns(matcher.start(), matcher.end()));
      emails.add(email.build());
    }

    return emails;
  }

  @Override
  protected final List annotateInternal(Object input) {
    TextBlockIndex document = (TextBlockIndex) input;
    List emails = new ArrayList();

    for (TextAnnotationResult email : findEmails(document)) {
      LinkResultBuilder build = LinkResults.create(email.text, EntityType.EMAIL);
      build.prepare();
      TextResultBuilder.addTextResult(emails, build, email.wordBoxes);
    }

    return emails;
  }

  /**
   * Runs the full search, so checking and then annotating scans the text twice.
   */
  @Override
  public final boolean isAnnotatable(Object input) {
    return !findEmails((TextBlockIndex) input).isEmpty();
  }

  @Override
  public final void initialize() {
    EmailMatcherConfig config = this.config;
    if (config.compiledPattern == null) {
      try {
        // If the Unicode character-class flag is rejected with IllegalArgumentException, the same
        // regex is compiled without it.
        config.compiledPattern = Pattern.compile(EmailMatcherConfig.emailRegex, Pattern.UNICODE_CHARACTER_CLASS);
      } catch (IllegalArgumentException e) {
        config.compiledPattern = Pattern.compile(EmailMatcherConfig.emailRegex);
      }
    }
  }

  @Override
  public final String getProcessorName() {
    return "Email";
  }
}
