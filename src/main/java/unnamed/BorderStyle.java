/*
 * Message type holding border settings. Instances come from the static default instance and from
 * the dynamicMethod dispatch inherited from AbstractMessage. The static initializer builds
 * DEFAULT_INSTANCE and registers it with AbstractMessage. dynamicMethod then hands out that
 * instance, fresh copies, builders, and a parser that is created lazily and shared.
 */
package unnamed;

public final class BorderStyle extends AbstractMessage implements MessageLiteOrBuilder {
    public static final BorderStyle DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public int revision;
    private String description;
    public String name;
    private boolean hasBorder;
    private boolean hasShadow;
    public Frame2 color;
    private boolean hasGlow;
    private Frame2 tint;
    private int level;
    private SettingsMessage2 options;

    private BorderStyle() {
        this.name = "";
        this.description = "";
        // Strings start empty rather than null and level starts at 1; the other fields keep Java
        // defaults.
        this.level = 1;
    }

    public static void clearHasShadow(final BorderStyle object) {
        // Sets bit 0x20 in revision while storing false, so revision 0x03 becomes 0x23.
        object.revision |= 0x20;
        object.hasShadow = false;
    }

    @Override
    protected final Object dynamicMethod(final int i, final Object obj) {
        // The code is shifted by one: 1 returns the fixed byte 1, 3 the message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser. Any other code,
        // including 2, yields null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objArr = {"", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(BorderStyle.DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new BorderStyle();
            }
            case 4: {
                return new ProtoBuilder<>(BorderStyle.DEFAULT_INSTANCE);
            }
            case 5: {
                return BorderStyle.DEFAULT_INSTANCE;
            }
            case 6: {
                FlagSet flagSet;
                // Double-checked locking: PARSER is volatile, so the unlocked read is cheap. The
                // re-read under the lock makes sure only one DefaultParser is created even when
                // threads race.
                if ((flagSet = BorderStyle.PARSER) == null) {
                    synchronized (BorderStyle.class) {
                        if ((flagSet = BorderStyle.PARSER) == null) {
                            flagSet = new DefaultParser(BorderStyle.DEFAULT_INSTANCE);
                            BorderStyle.PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            }
            default: {
                return null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new BorderStyle();
        AbstractMessage.registerDefaultInstance(BorderStyle.class, BorderStyle.DEFAULT_INSTANCE);
    }

    /** What this helper set is not in the tree, so it leaves the message as it is. */
    public static void applyDefaults(BorderStyle message) {
    }
}
