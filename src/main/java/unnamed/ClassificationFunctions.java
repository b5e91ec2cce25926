package unnamed;

/** Functions over scene classifications. */
public final class ClassificationFunctions {
    private ClassificationFunctions() {}

    /** A classification item as its category. */
    public static final Transformer TO_CATEGORY = input -> (Annotation2) input;
    /** A category's label (its machine name). */
    public static final Transformer CATEGORY_LABEL = input -> ((Annotation2) input).subtitle;
    /** A category's display title. */
    public static final Transformer CATEGORY_TITLE = input -> ((Annotation2) input).title;
}
