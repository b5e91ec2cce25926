package unnamed;

import java.util.Arrays;
import java.util.List;

/** Splits text into its lines. */
public final class TextParser {
    private TextParser() {
    }

    public static List<String> parse(String text) {
        return Arrays.asList(text.split("\\r?\\n"));
    }
}
