package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The last annotator in the store: web links ("www.example.com", "https://example.org/a") in
 * recognised text become URL entities. E-mail addresses are left to the e-mail annotator.
 */
public final class FallbackProvider extends BaseAnnotationProcessor implements ResultsProcessor {
    private static final Pattern URL_PATTERN = Pattern.compile(
        "(?<![@\\p{L}\\p{N}.])((?:https?://)?(?:[\\p{L}\\p{N}][\\p{L}\\p{N}\\-]*\\.)+(?i:"
            + TopLevelDomains.PATTERN + ")\\b(?::\\d{1,5})?(?:/[^\\s|]*)?)(?![@\\p{L}\\p{N}])");

    public FallbackProvider() {}

    /** Link texts with their spans in the text. */
    private static List<int[]> findLinks(String text) {
        List<int[]> links = new ArrayList<>();
        Matcher matcher = URL_PATTERN.matcher(text);
        while (matcher.find()) {
            String link = matcher.group(1);
            // A bare "name.tld" needs "www." or a scheme; "e.g" and "file.txt" are not links.
            if (link.startsWith("http://") || link.startsWith("https://")
                    || link.toLowerCase(Locale.ROOT).startsWith("www.")) {
                links.add(new int[] {matcher.start(1), matcher.end(1)});
            }
        }
        return links;
    }

    @Override
    protected List annotateInternal(Object input) {
        TextBlockIndex document = (TextBlockIndex) input;
        List results = new ArrayList();
        for (int[] span : findLinks(document.text)) {
            String link = document.text.substring(span[0], span[1]);
            String value = link.startsWith("http") ? link : "http://" + link;
            LinkResultBuilder builder = Entity.create(LinkLabel.of(link).withValue(value), EntityType.URL);
            builder.prepare();
            TextResultBuilder.addTextResult(results, builder, document.findRuns(span[0], span[1]));
        }
        return results;
    }

    @Override
    public Optional findEntity(String text, float fraction) {
        for (int[] span : findLinks(text)) {
            if (text.length() > 0 && (float) (span[1] - span[0]) / text.length() >= fraction) {
                String link = text.substring(span[0], span[1]);
                return Optional.of(Entity.create(EntityText.of(link), EntityType.URL).build());
            }
        }
        return Absent.INSTANCE;
    }

    @Override
    public boolean isAnnotatable(Object input) {
        return !findLinks(((TextBlockIndex) input).text).isEmpty();
    }

    @Override
    public void initialize() {}

    @Override
    public String getProcessorName() {
        return "Url";
    }
}
