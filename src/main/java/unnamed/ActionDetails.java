package unnamed;

/** What a chip's action acts on: its kind, the engine, its text and the result's payloads. */
public final class ActionDetails {
    public final ActionType type;
    public final EngineType engineType;
    public final String text;
    public final Optional title;
    public final Optional composite;
    public final Optional primary;
    public final Optional secondary;
    public final Optional header;
    public final Optional coordinates;
    public final Optional namePair;
    public final Optional tagged;
    /** The label of the copied text: the title when there is one. */
    public final String actionDescription;
    /** The search query. */
    public final String query;
    /** The place or product the action is about. */
    public final Object item;
    /** The network of a Wi-Fi action. */
    public final Optional wifi;

    public ActionDetails(ActionType type, EngineType engineType, String text, Optional title, Optional composite,
            Optional primary, Optional secondary, Optional header, Optional coordinates, Optional namePair,
            Optional tagged) {
        this.type = type;
        this.engineType = engineType;
        this.text = text;
        this.title = title;
        this.composite = composite;
        this.primary = primary;
        this.secondary = secondary;
        this.header = header;
        this.coordinates = coordinates;
        this.namePair = namePair;
        this.tagged = tagged;
        String titleText = title.isPresent() ? (String) title.get() : "";
        this.actionDescription = titleText.isEmpty() ? text : titleText;
        this.query = text;
        this.item = namePair.orNull();
        this.wifi = type == ActionType.JOIN_WIFI ? tagged : Absent.INSTANCE;
    }

    @Override
    public String toString() {
        return "ActionDetails{" + type + ", " + engineType + ", " + text + "}";
    }
}
