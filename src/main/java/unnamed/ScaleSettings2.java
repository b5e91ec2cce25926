/*
 * A lite message type holding one float field, with its presence bits kept in bitField0_. A single
 * dispatch method maps operation indexes to the shared work: returning the default instance
 * registered at class load, making new empty instances or builders from it, and handing out one
 * parser. That parser is created on first request and kept in a volatile static field, so later
 * calls return the same object.
 */
package unnamed;

/**
 * Lite message holding a single float setting.
 */
public final class ScaleSettings2 extends AbstractMessage implements
    MessageLiteOrBuilder {
  private int bitField0_;
  /**
   * Left at the float default of 0.0f, so the registered default instance reports a scale of 0.
   */
  private float scale_;
  public static final ScaleSettings2 DEFAULT_INSTANCE;
  private static volatile FlagSet PARSER;

  static {
    ScaleSettings2 defaultInstance = new ScaleSettings2();
    DEFAULT_INSTANCE = defaultInstance;
    AbstractMessage.registerDefaultInstance(ScaleSettings2.class, defaultInstance);
  }

  private ScaleSettings2() {}

  // Dispatches the generated message operations by method index.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // Method 1 becomes case 0 after the subtraction; indexes 2 and above 7 fall through to null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Two entries, fewer than the other messages, because only one field is described.
        Object[] objects = new Object[]{"", ""};
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new ScaleSettings2();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The unsynchronized volatile read is the fast path; the locked recheck ensures that only
        // the first caller to find null constructs the DefaultParser.
        FlagSet current = PARSER;
        FlagSet flagSet = current;
        if (current == null) {
          synchronized (ScaleSettings2.class) {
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
