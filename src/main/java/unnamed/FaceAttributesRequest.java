/*
 * Defines an extendable request message made of two Margins values, a Motion, two floats, a Blob
 * label and three repeated lists. Its layout info links the nested FaceGeometry, Padding and
 * Label5 types. The static block builds and registers the default instance. dynamicMethod serves
 * the memoized initialization byte, new instances, a CustomBuilder, the default instance and a
 * parser created on first request.
 */
package unnamed;

public final class FaceAttributesRequest extends ExtendableMessage implements MessageLiteOrBuilder {

    public static final FaceAttributesRequest DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int bitField;
    private Margins detector;
    private float minSize;
    private byte memoizedIsInitialized = 2;
    private ProtoList modelList = EmptyList.EMPTY;
    /**
     * Takes whatever reference modelList holds at construction, so both lists begin as the same
     * EmptyList.EMPTY. This depends on modelList being declared above, because a forward reference
     * by simple name in a field initializer does not compile.
     */
    private ProtoList secondaryList = modelList;
    private Blob label = Blob.EMPTY;
    private ProtoList tags = EmptyList.EMPTY;

    private float threshold;
    private Margins tracker;
    private Motion landmarks;

    static {
        FaceAttributesRequest faceAttributesRequest = new FaceAttributesRequest();
        DEFAULT_INSTANCE = faceAttributesRequest;
        AbstractMessage.registerDefaultInstance(FaceAttributesRequest.class, faceAttributesRequest);
    }

    private FaceAttributesRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FaceGeometry.class, "", "", Padding.class, "", "", Label5.class, "", "", ""});
            case 3:
                return new FaceAttributesRequest();
            case 4:
                // CustomBuilder is used here, as for the other ExtendableMessage subclasses.
                return new CustomBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet flagSet = PARSER;
                if (flagSet == null) {
                    synchronized (FaceAttributesRequest.class) {
                        flagSet = PARSER;
                        if (flagSet == null) {
                            flagSet = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = flagSet;
                        }
                    }
                }
                return flagSet;
            default:
                // Codes without a case end here, storing 0 for a null argument and 1 otherwise for
                // case 0 to return.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
