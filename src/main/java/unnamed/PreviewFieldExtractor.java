package unnamed;

/** Fields of a pack's dependency files. */
public final class PreviewFieldExtractor {
    private PreviewFieldExtractor() {}

    /** A dependency's URL. */
    public static final Transformer TO_URL = input -> ((LocalFileRef) input).url;

    /** A dependency's location in the pack. */
    public static final Transformer extract = input -> ((LocalFileRef) input).optionalValue.get();
}
