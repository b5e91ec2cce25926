package unnamed;

import java.util.List;

/** Builder of {@link Entity}. Fields without a setter are set directly by the converters. */
public class EntityBuilder {
    EntityType type = EntityType.UNKNOWN_TYPE;
    EntityText text = EntityText.of("");
    LinkEngineType engineType = LinkEngineType.NONE;
    Object timestamp;
    List shapes;
    List words;
    List spans;
    Object wifi;
    Object contents;
    Object payload;
    Object contactInfo;
    Object descriptor;
    boolean annotated;
    boolean fullAddress;
    public float score;
    public float confidence;
    public Object detection;
    public Object transform;
    public Object ratio;
    public Object foreignText;
    public Object classifications;
    public Object titles;
    public Object labels;
    public Object source;
    public Object endValue;
    public Optional children;
    public Optional parent;

    public EntityBuilder() {}

    public EntityBuilder setType(EntityType type) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        return this;
    }

    public EntityBuilder setText(EntityText text) {
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        return this;
    }

    public EntityBuilder setEngineType(LinkEngineType engineType) {
        this.engineType = engineType;
        return this;
    }

    /** Takes an Optional of the timestamp in nanoseconds. */
    public EntityBuilder setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public EntityBuilder setShapes(List shapes) {
        this.shapes = shapes;
        return this;
    }

    public EntityBuilder setWords(List words) {
        this.words = words;
        return this;
    }

    public EntityBuilder setWifi(Object wifi) {
        this.wifi = wifi;
        return this;
    }

    public EntityBuilder setContents(Object contents) {
        this.contents = contents;
        return this;
    }

    /** Marks the entity as found by a text annotator. */
    public EntityBuilder markAnnotated() {
        this.annotated = true;
        return this;
    }

    public Entity build() {
        if (shapes == null && words != null) {
            shapes = words;
        }
        return new EntityImpl(this);
    }
}
