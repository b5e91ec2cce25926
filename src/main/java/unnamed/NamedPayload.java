/*
 * A lite message type with a name, a version and a payload field, where one dispatch method
 * answers every generic message operation by index. The class-load block registers a single
 * default instance, and the dispatch cases return it, build a new empty instance or a builder from
 * it, or wrap it in a lazily created shared parser. Unlike its sibling messages, its fields are
 * public and it keeps no bitField0_.
 */
package unnamed;

/**
 * Lite message holding a name, a version and a payload.
 */
public final class NamedPayload extends AbstractMessage implements MessageLiteOrBuilder {
  public int version_;
  public Payload payload_;
  /**
   * Starts as the empty string rather than null, so reading the name of a fresh or default
   * instance never yields null.
   */
  public String name_ = "";
  public static final NamedPayload DEFAULT_INSTANCE;
  private static volatile FlagSet PARSER;

  static {
    NamedPayload defaultInstance = new NamedPayload();
    DEFAULT_INSTANCE = defaultInstance;
    AbstractMessage.registerDefaultInstance(NamedPayload.class, defaultInstance);
  }

  private NamedPayload() {}

  // Dispatches the generated message operations by method index.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Subtracting one maps method 1 to case 0; index 2 and any index past 7 reach no case and
    // return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new NamedPayload();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        // The same shared object is returned on every call, while case 3 returns a new instance
        // each time.
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet current = PARSER;
        FlagSet flagSet = current;
        // Only the first callers take the class lock; rechecking PARSER inside it keeps concurrent
        // first calls from publishing two different parsers.
        if (current == null) {
          synchronized (NamedPayload.class) {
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
