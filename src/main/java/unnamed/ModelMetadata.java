/*
 * Holds a model's name, author, description and version with presenceBits; its dispatch in a
 * mirrors the other classes, and ModelInfo2's field table refers to this class.
 */
package unnamed;

public final class ModelMetadata extends fkb implements fll {
    public static final ModelMetadata DEFAULT_INSTANCE = new ModelMetadata();
    private static volatile flq PARSER;
    private String author;
    private String name;
    private String description;
    private int version;
    private int presenceBits;

    private ModelMetadata() {
        // The strings start empty, so the default instance holds empty strings rather than null.
        this.name = "";
        this.author = "";
        this.description = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        // Only codes 1 and 3 to 7 produce a result; code 2 matches no case and returns null.
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        case 2:
            Object[] objects = {"", "", "", "", ""};
            return H(ModelMetadata.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new ModelMetadata();
        case 4:
            return new fjw<>(ModelMetadata.DEFAULT_INSTANCE);
        case 5:
            return ModelMetadata.DEFAULT_INSTANCE;
        case 6: {
            flq parser = ModelMetadata.PARSER;
            if(parser == null) {
                synchronized(ModelMetadata.class) {
                    parser = ModelMetadata.PARSER;
                    if(parser == null) {
                        parser = new fjx(ModelMetadata.DEFAULT_INSTANCE);
                        ModelMetadata.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    static {
        // The instance passed here is the one built by the static field initializer above.
        fkb.I(ModelMetadata.class, ModelMetadata.DEFAULT_INSTANCE);
    }
}
