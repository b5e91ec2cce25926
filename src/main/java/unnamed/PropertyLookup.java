package unnamed;

/** Reads named text values of Miniature properties. */
public final class PropertyLookup {
    private PropertyLookup() {}

    /** The non-empty text of the value with this name, if any. */
    public static Maybe<String> findString(String name, Holder holder) {
        MiniatureValue value = holder.valueMap == null ? null : (MiniatureValue) ((java.util.Map) holder.valueMap).get(name);
        if (value == null || value.text == null || value.text.trim().isEmpty()) {
            return Optional.absent();
        }
        return Optional.of(value.text.trim());
    }
}
