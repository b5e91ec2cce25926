/*
 * Declares a message type wrapping one repeated field, options, with DetectorOptions as the only
 * class named in its message info. makeImmutable swaps in a modifiable copy when the current list
 * is not modifiable, and the default instance is shared under two names.
 */
package unnamed;

public final class DetectorOptionsList extends AbstractMessage implements MessageLiteOrBuilder {
    private DetectorOptionsList() {
        this.options = EmptyList.EMPTY;
    }

    public ProtoList options;
    public static final DetectorOptionsList defaultInstance;
    public static final DetectorOptionsList DEFAULT_INSTANCE;
    private static volatile FlagSet parser;

    /**
     * Replaces options with AbstractMessage.mutableCopy when the list reports that it is not
     * modifiable, such as when it may still be the shared EmptyList.EMPTY from the constructor; a
     * modifiable list is left as it is.
     */
    public final void makeImmutable() {
        if(!this.options.isModifiable()) {
            this.options = AbstractMessage.mutableCopy(this.options);
        }
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Two entries, with DetectorOptions.class as the single class, matching the one
                // repeated field.
                Object[] arr = new Object[]{"", DetectorOptions.class};
                return newMessageInfo(DetectorOptionsList.defaultInstance, "", arr);
            }
            case 3: {
                return new DetectorOptionsList();
            }
            case 4: {
                return new ProtoBuilder<>(DetectorOptionsList.defaultInstance);
            }
            case 5: {
                return DetectorOptionsList.defaultInstance;
            }
            case 6: {
                // Double-checked creation, so every caller after the first gets the same parser.
                FlagSet result = DetectorOptionsList.parser;
                if(result == null) {
                    Class lock = DetectorOptionsList.class;
                    synchronized (lock) {
                        result = DetectorOptionsList.parser;
                        if(result == null) {
                            result = new DefaultParser(DetectorOptionsList.defaultInstance);
                            DetectorOptionsList.parser = result;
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
        defaultInstance = new DetectorOptionsList();
        // Both names refer to the single default object.
        DEFAULT_INSTANCE = defaultInstance;
        AbstractMessage.registerDefaultInstance(DetectorOptionsList.class, DetectorOptionsList.defaultInstance);
    }
}
