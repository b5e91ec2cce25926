/*
 * Message type gathering many public and private layout, visibility and text settings, two
 * bit-field ints, and nested SensorOptions, Coordinates3, ViewListener and TextTriple references.
 * Other code reaches it only through its dynamicMethod switch. Code 1 yields byte 1, and code 3
 * builds message info from the default instance and a twenty-five-entry array. Codes 4 to 6 give a
 * new instance, a builder and the default instance, and code 7 gives a parser created once.
 */
package unnamed;

public final class LayoutOptions
        extends AbstractMessage
        implements MessageLiteOrBuilder {
    public int bitField;
    public int bitField0;
    public boolean detectOrientation;
    public boolean detectScript;
    public int maxImageSize;
    public boolean preciseLayout;
    public SensorOptions sensorOptions;
    /**
     * Created during class initialization, when the instance field initializers in this class run
     * through the private constructor.
     */
    public static final LayoutOptions DEFAULT_INSTANCE = new LayoutOptions();
    public boolean visible;
    public boolean enabled;
    public int width;
    public int height;
    public int gravity;
    /**
     * position and text are private while most neighbouring fields are public, so only this class
     * touches them directly.
     */
    private Coordinates3 position;
    public boolean checked;
    /**
     * The non-zero starting values are the empty title and subtitle, alpha 0.75f, and animated and
     * shadow true; every other primitive starts at zero or false.
     */
    public String title = "";
    public String subtitle = "";
    public float alpha = 0.75f;
    public boolean selected;
    private boolean animated = true;
    private boolean shadow = true;
    private boolean bordered;
    private boolean focusable;
    private boolean clickable;
    private int priority;
    private boolean selectable;
    private boolean scrollable;
    public float elevation;
    private boolean expanded;
    private boolean hidden;
    public float weight;
    public ViewListener listener;
    private TextTriple text;
    private static volatile FlagSet PARSER;

    static {
        AbstractMessage.registerDefaultInstance(LayoutOptions.class, DEFAULT_INSTANCE);
    }

    private LayoutOptions() {
    }

    @Override
    protected final Object dynamicMethod(int method,
                                         Object arg) {
        // Dispatch on the operation code
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                // Hands the shared default instance, not this, so every call yields info about the
                // same object.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }
            case 3:
                return new LayoutOptions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (LayoutOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
