package unnamed;

/** Creates the annotators' results; see {@link Entity#create}. */
public final class LinkResults {
    private LinkResults() {}

    public static LinkResultBuilder create(EntityText text, EntityType type) {
        return Entity.create(text, type);
    }
}
