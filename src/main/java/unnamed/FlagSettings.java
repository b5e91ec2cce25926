/*
 * A lite message type holding a boolean and an int field, with all its generic message operations
 * reached through one dispatch method keyed by an operation index. One default instance is built
 * and registered with AbstractMessage when the class loads. The dispatch cases then return that
 * instance, build a new empty instance or a ProtoBuilder from it, or wrap it in a parser that is
 * created lazily and shared.
 */
package unnamed;

/**
 * Lite message holding a flag and its mode.
 */
public final class FlagSettings extends AbstractMessage implements
    MessageLiteOrBuilder {
  private int bitField0_;
  private boolean enabled_;
  /**
   * Starts at -1 rather than the int default of 0, so a fresh instance, the default one included,
   * holds -1 until the field is set.
   */
  private int mode_ = -1;
  public static final FlagSettings DEFAULT_INSTANCE;
  private static volatile FlagSet PARSER;

  static {
    FlagSettings defaultInstance = new FlagSettings();
    DEFAULT_INSTANCE = defaultInstance;
    AbstractMessage.registerDefaultInstance(FlagSettings.class, defaultInstance);
  }

  private FlagSettings() {}

  // Dispatches the generated message operations by method index.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // The index is shifted down by one, so method 1 reaches case 0; method 2 lands on the missing
    // case 1 and, like any unlisted index, returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new FlagSettings();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile read lets callers skip the lock once PARSER is set,
        // and the second read inside the lock stops two threads that both saw null from each
        // storing a different parser.
        FlagSet current = PARSER;
        FlagSet flagSet = current;
        if (current == null) {
          synchronized (FlagSettings.class) {
            FlagSet locked = PARSER;
            flagSet = locked;
            if (locked == null) {
              DefaultParser generatedExtensionRegistryLiteFlagSetLiteFlagSetWithSubclass =
                  new DefaultParser(DEFAULT_INSTANCE);
              FlagSet created = generatedExtensionRegistryLiteFlagSetLiteFlagSetWithSubclass;
              PARSER = generatedExtensionRegistryLiteFlagSetLiteFlagSetWithSubclass;
              flagSet = created;
            }
          }
        }
        return flagSet;
      default:
        return null;
    }
  }
}
