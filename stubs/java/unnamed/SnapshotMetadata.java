// Stand-in for the phenotype flag library's snapshot metadata message (its server token).
package unnamed;

public final class SnapshotMetadata extends AbstractMessage implements MessageLiteOrBuilder {
    public static final SnapshotMetadata DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    public String serverToken = "";

    static {
        SnapshotMetadata instance = new SnapshotMetadata();
        DEFAULT_INSTANCE = instance;
        AbstractMessage.registerDefaultInstance(SnapshotMetadata.class, instance);
    }

    private SnapshotMetadata() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new SnapshotMetadata();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (SnapshotMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
