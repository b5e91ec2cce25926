/*
 * Declares a message type with name and label strings, a repeated sizes list, int mode and
 * threshold, private flags, a long timestamp, and a oneof held as payload with oneofCase. Its
 * message info names six nested message classes, SizeInfo among them, plus two verifier objects,
 * which ties this type's layout to those classes. Only defaultInstance is exposed.
 */
package unnamed;

public final class DetectorOptions extends AbstractMessage implements MessageLiteOrBuilder {
    private DetectorOptions() {
        // oneofCase 0 with a null payload means no oneof member is set; the strings start empty
        // and sizes starts at the shared empty list, so payload is the only reference field left
        // null.
        this.oneofCase = 0;
        this.name = "";
        this.sizes = EmptyList.EMPTY;
        this.label = "";
    }

    public String name;
    private int oneofCase;
    private Object payload;
    public ProtoList sizes;
    public String label;
    public int mode;
    public int threshold;
    private int flags;
    private long timestamp;
    public static final DetectorOptions defaultInstance;
    private static volatile FlagSet parser;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Seventeen entries: nine strings, two MessageTypes verifiers and six nested
                // message classes.
                Object[] arr = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        MessageTypes.sharedVerifier,
                        "",
                        "",
                        SizeInfo.class,
                        "",
                        LabelPair.class,
                        ColorOptions.class,
                        StringPairMessage.class,
                        RegionOptions.class,
                        TitledOptions.class,
                        "",
                        "",
                        MessageTypes.detectorVerifier
                };
                return newMessageInfo(
                        DetectorOptions.defaultInstance,
                        "",
                        arr
                );
            }
            case 3: {
                return new DetectorOptions();
            }
            case 4: {
                return new ProtoBuilder<>(DetectorOptions.defaultInstance);
            }
            case 5: {
                return DetectorOptions.defaultInstance;
            }
            case 6: {
                // The parser is created at most once; later calls return the cached volatile value
                // without locking.
                FlagSet result = DetectorOptions.parser;
                if(result == null) {
                    Class lock = DetectorOptions.class;
                    synchronized (lock) {
                        result = DetectorOptions.parser;
                        if(result == null) {
                            result = new DefaultParser(DetectorOptions.defaultInstance);
                            DetectorOptions.parser = result;
                        }
                    }
                }

                return result;
            }
            default: {
                return null;
            }
        }
    }

    static {
        // The private constructor's defaults become the registered default instance.
        defaultInstance = new DetectorOptions();
        AbstractMessage.registerDefaultInstance(DetectorOptions.class, DetectorOptions.defaultInstance);
    }
}
