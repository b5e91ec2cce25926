package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Formats the parts of a recognised address into the chip's label and the value it opens. */
public final class AddressFormatter {
    /** Splits address parts into words. */
    public static final Tokenizer tokenizer = new Tokenizer();

    private static final Pattern SPACES = Pattern.compile("[\\s|]+");
    private static final Pattern SPACE_BEFORE_COMMA = Pattern.compile("\\s+,");

    /** Splits text on white space and commas. */
    public static final class Tokenizer {
        public Iterable<String> tokenize(String text) {
            List<String> words = new ArrayList<>();
            for (String word : text.split("[\\s,]+")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
            return words;
        }
    }

    /** Loaded with the properties of the address being formatted. */
    public final Holder holder;

    public AddressFormatter(Holder holder, byte[] unused) {
        this.holder = holder;
    }

    /** A result without a label: no chip. */
    public static AddressResult emptyResult() {
        return AddressResult.builder().build();
    }

    /** The label when the parts don't give a better value: the whole span is the value. */
    public static LinkLabel fallbackLabel(String addressString, LinkLabel formatted) {
        return formatted.withValue(normalize(addressString));
    }

    /** The present parts joined with spaces. */
    public static String joinNonEmpty(List<Maybe<String>> parts) {
        StringBuilder joined = new StringBuilder();
        for (Maybe<String> part : parts) {
            if (part.isPresent() && !part.get().isEmpty()) {
                if (joined.length() > 0) {
                    joined.append(' ');
                }
                joined.append(part.get());
            }
        }
        return joined.toString();
    }

    /** One space between words, none before commas, no line separators, trimmed. */
    public static String normalize(String text) {
        String single = SPACES.matcher(text).replaceAll(" ");
        return SPACE_BEFORE_COMMA.matcher(single).replaceAll(",").trim();
    }
}
