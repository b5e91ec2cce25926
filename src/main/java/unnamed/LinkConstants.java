package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Fixed values of the result converter. */
public final class LinkConstants {
    private LinkConstants() {}

    /** Detector class names that name nothing a user would look up. */
    public static final Set<String> EMPTY_SYNONYMS =
        Collections.unmodifiableSet(new HashSet<>(Arrays.asList("", "unknown", "background", "other")));

    /** Languages written in Chinese-like scripts, with their script code. */
    public static final ebi chineseLikeScripts;

    /** The OCR confidence a script needs before its text counts as foreign text. */
    public static final ebi limitedLanguageScriptConfidence;

    static {
        ImmutableMapBuilder languages = ImmutableMap.builder();
        languages.put("zh", "Hani");
        languages.put("ja", "Jpan");
        languages.put("ko", "Kore");
        chineseLikeScripts = (ebi) languages.build();
        ImmutableMapBuilder confidences = ImmutableMap.builder();
        confidences.put("Hani", 0.8f);
        confidences.put("Jpan", 0.8f);
        confidences.put("Kore", 0.8f);
        limitedLanguageScriptConfidence = (ebi) confidences.build();
    }
}
