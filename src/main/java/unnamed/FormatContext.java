package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the phone annotator works with: the regions numbers are read for, the number utility and
 * the masks that keep letters glued to digits (serial numbers, codes) from reading as phones.
 */
public final class FormatContext {
    public static final List NO_RESULTS = Collections.emptyList();
    public static final Pattern PATTERN_DIGITS = Pattern.compile("\\d");
    public static final Pattern pattern = Pattern.compile("\\s+");
    /** Letters right before a digit run. */
    public static final Pattern LEFT_BOUNDARY = Pattern.compile("\\p{L}+(?=\\d)");
    /** Letters right after a digit run. */
    public static final Pattern RIGHT_BOUNDARY = Pattern.compile("(?<=\\d)\\p{L}+");
    /** The longest letter run that is masked. */
    public static final int LEFT_LIMIT = 4;
    public static final int RIGHT_LIMIT = 4;

    public final List regionCodes;
    public final PatternSet patterns;
    public final PhoneNumberUtil phoneUtil;
    /** Finds numbers in the masked text. */
    public final PhoneNumberUtil finder;

    public FormatContext(List regionCodes) {
        this.regionCodes = regionCodes;
        this.patterns = new PhoneNumberPatterns(regionCodes);
        this.phoneUtil = PhoneNumberPatterns.phoneUtil;
        this.finder = PhoneNumberPatterns.phoneUtil;
    }

    /** Spans of the pattern's matches of at most limit characters, each mapped to its mask. */
    public static ees maskRanges(String text, Pattern boundary, int limit, String mask) {
        ees masks = ees.a();
        Matcher matcher = boundary.matcher(text);
        while (matcher.find()) {
            int length = matcher.end() - matcher.start();
            if (length > 0 && length <= limit) {
                StringBuilder replacement = new StringBuilder(length);
                for (int i = 0; i < length; i++) {
                    replacement.append(mask);
                }
                masks.c(edp.d(matcher.start(), matcher.end()), replacement.toString());
            }
        }
        return masks;
    }

    /**
     * One text result per span: the extractor's text, whose value is the number in E.164 form, and
     * the word boxes under the span.
     */
    public List buildResults(TextBlockIndex textBlockIndex, edq numbers, TextExtractor extractor) {
        List results = new ArrayList();
        for (Object o : numbers.b().entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            edp span = (edp) entry.getKey();
            PhoneNumber number = (PhoneNumber) entry.getValue();
            if (span.isEmpty() || span.g() >= textBlockIndex.text.length()) {
                continue;
            }
            String text = extractor.extract(textBlockIndex, span, number);
            EntityText label = EntityText.of(text).withValue(phoneUtil.A(number, PhoneNumberUtil.E164));
            results.add(new TextAnnotationResult(label, textBlockIndex.findRuns(span.g(), span.h())));
        }
        return results;
    }
}
