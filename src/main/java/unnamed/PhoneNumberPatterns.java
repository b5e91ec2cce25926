package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regex side of phone number search: candidate spans in OCR text, the check that a candidate has
 * enough digits, and the regions its numbers are read for.
 */
public final class PhoneNumberPatterns implements PatternSet {
    public static final dbk phoneUtil = (dbk) PhoneNumberUtil.getInstance();

    /**
     * Group 0 is the whole candidate, with an optional "+" and country code; group 2 is the number
     * after that prefix.
     */
    public static final Pattern candidatePattern =
        Pattern.compile("(\\+\\d{1,3}[ \\u00A0.\\-]?)?(\\(?\\d{2,5}\\)?(?:[ \\u00A0.\\-/]?\\d{2,5}){1,4})");

    /** A candidate needs 7 to 15 digits. */
    public static final Pattern validPattern = Pattern.compile("(?:\\D*\\d){7,15}\\D*");

    /** Regions tried in order; a null region reads the number as international. */
    public final List regions;

    public PhoneNumberPatterns(List regions) {
        this.regions = regions;
    }

    /** The span of a group of the match; a group that did not match gives the whole match. */
    public static edp groupSpan(Matcher matcher, int group) {
        if (matcher.start(group) < 0) {
            return edp.d(matcher.start(), matcher.end());
        }
        return edp.d(matcher.start(group), matcher.end(group));
    }
}
