package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * An entity found in a camera frame: its kind, its text and where it is. Built with
 * {@link EntityBuilder}; {@link EntityImpl} is the only implementation.
 */
public abstract class Entity {

    public static EntityBuilder newBuilder() {
        return new EntityBuilder();
    }

    public static EntityBuilder newBuilder(EntityText text, EntityType type) {
        EntityBuilder builder = new EntityBuilder();
        builder.setText(text);
        builder.setType(type);
        return builder;
    }

    /** Builder for an annotator result of the given kind, with its engine set to photo OCR. */
    public static LinkResultBuilder create(EntityText text, EntityType type) {
        LinkResultBuilder builder = new LinkResultBuilder();
        builder.setText(text);
        builder.setType(type);
        builder.setEngineType(LinkEngineType.PHOTO_OCR);
        return builder;
    }

    public abstract EntityType getType();

    public abstract EntityText getText();

    /** Same as {@link #getText()}: the label the entity's chip shows. */
    public final EntityText getLabel() {
        return getText();
    }

    public abstract LinkEngineType getEngineType();

    /** The frame timestamp in nanoseconds, once stamped. */
    public abstract Optional getTimestamp();

    public abstract float getScore();

    /** Shapes of the entity in image coordinates. */
    public abstract List getShapes();

    /** The word boxes of the text the entity came from. */
    public abstract List getWords();

    /** For an address: whether it has a street with locality and region. */
    public abstract boolean isComplete();

    public abstract List getSpans();

    public abstract Object getPayload();

    public abstract EntityBuilder toBuilder();

    static List nonNull(List list) {
        return list == null ? Collections.emptyList() : list;
    }
}
