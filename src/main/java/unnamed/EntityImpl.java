package unnamed;

import java.util.List;

/** The value class behind {@link Entity}. */
public final class EntityImpl extends Entity {
    public final EntityType type;
    public final EntityText text;
    public final LinkEngineType engineType;
    public final Object timestamp;
    public final float score;
    public final float confidence;
    public final List shapes;
    public final List words;
    public final List spans;
    public final Object wifi;
    public final Object contents;
    public final Object payload;
    public final Object contactInfo;
    public final Object descriptor;
    public final boolean annotated;
    public final boolean fullAddress;
    public final Object detection;
    public final Object transform;
    public final Object ratio;
    public final Object foreignText;
    public final Object classifications;
    public final Object titles;
    public final Object labels;
    public final Object source;
    public final Object endValue;
    public final Optional children;
    public final Optional parent;

    EntityImpl(EntityBuilder b) {
        type = b.type;
        text = b.text;
        engineType = b.engineType;
        timestamp = b.timestamp;
        score = b.score;
        confidence = b.confidence;
        shapes = nonNull(b.shapes);
        words = nonNull(b.words);
        spans = nonNull(b.spans);
        wifi = b.wifi;
        contents = b.contents;
        payload = b.payload;
        contactInfo = b.contactInfo;
        descriptor = b.descriptor;
        annotated = b.annotated;
        fullAddress = b.fullAddress;
        detection = b.detection;
        transform = b.transform;
        ratio = b.ratio;
        foreignText = b.foreignText;
        classifications = b.classifications;
        titles = b.titles;
        labels = b.labels;
        source = b.source;
        endValue = b.endValue;
        children = b.children == null ? Absent.INSTANCE : b.children;
        parent = b.parent == null ? Absent.INSTANCE : b.parent;
    }

    @Override public EntityType getType() { return type; }
    @Override public EntityText getText() { return text; }
    @Override public LinkEngineType getEngineType() { return engineType; }

    @Override
    public Optional getTimestamp() {
        return timestamp instanceof Optional ? (Optional) timestamp : Optional.fromNullable(timestamp);
    }

    @Override public float getScore() { return Math.max(score, confidence); }
    @Override public List getShapes() { return shapes; }
    @Override public List getWords() { return words; }
    @Override public boolean isComplete() { return fullAddress; }
    @Override public List getSpans() { return spans; }
    @Override public Object getPayload() { return payload; }

    @Override
    public EntityBuilder toBuilder() {
        EntityBuilder b = new LinkResultBuilder();
        b.type = type;
        b.text = text;
        b.engineType = engineType;
        b.timestamp = timestamp;
        b.score = score;
        b.confidence = confidence;
        b.shapes = shapes;
        b.words = words;
        b.spans = spans;
        b.wifi = wifi;
        b.contents = contents;
        b.payload = payload;
        b.contactInfo = contactInfo;
        b.descriptor = descriptor;
        b.annotated = annotated;
        b.fullAddress = fullAddress;
        b.detection = detection;
        b.transform = transform;
        b.ratio = ratio;
        b.foreignText = foreignText;
        b.classifications = classifications;
        b.titles = titles;
        b.labels = labels;
        b.source = source;
        b.endValue = endValue;
        b.children = children;
        b.parent = parent;
        return b;
    }

    @Override
    public String toString() {
        return "Entity{" + type + ", " + text + "}";
    }
}
