package unnamed;

import java.util.List;

/**
 * Builds an OCR document from plain text: one line per text line, one word per run of non-space
 * characters. The annotators then read it like a recognised frame.
 */
public final class DocumentFactory {
    private DocumentFactory() {}

    public static ViewConfig2 fromText(String text) {
        fjw documentBuilder = ViewConfig2.DEFAULT_INSTANCE.n();
        ViewConfig2 document = (ViewConfig2) documentBuilder.b;
        List lines = AbstractMessage.mutableCopy(document.extras);
        for (String lineText : text.split("\n")) {
            fjw lineBuilder = SceneConfig.DEFAULT_INSTANCE.n();
            SceneConfig line = (SceneConfig) lineBuilder.b;
            line.text = lineText;
            List words = AbstractMessage.mutableCopy(line.runs);
            for (String word : lineText.trim().split("\\s+")) {
                if (word.isEmpty()) {
                    continue;
                }
                fjw wordBuilder = ItemSettings.DEFAULT_INSTANCE.n();
                ItemSettings item = (ItemSettings) wordBuilder.b;
                item.caption = word;
                // Bit 1: a recognised word.
                item.kind = 1;
                words.add(wordBuilder.n());
            }
            line.runs = (ProtobufList) words;
            line.symbols = (ProtobufList) words;
            lines.add(lineBuilder.n());
        }
        document.extras = (ProtobufList) lines;
        return (ViewConfig2) documentBuilder.n();
    }

    public static ViewConfig2 create(String text) {
        return fromText(text);
    }

    /** A document of the given lines. */
    public static ViewConfig2 create(SceneConfig[] lines) {
        fjw documentBuilder = ViewConfig2.DEFAULT_INSTANCE.n();
        ViewConfig2 document = (ViewConfig2) documentBuilder.b;
        List all = AbstractMessage.mutableCopy(document.extras);
        for (SceneConfig line : lines) {
            all.add(line);
        }
        document.extras = (ProtobufList) all;
        return (ViewConfig2) documentBuilder.n();
    }
}
