package unnamed;

/** Named values that can be written out as JSON: its keys (an edu set) and each key's value. */
public interface FieldSource {
    Object keys();

    Object get(String key);
}
