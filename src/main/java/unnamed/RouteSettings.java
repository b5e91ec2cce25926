/*
 * A lite message type with a target, an int count checked by an enum verifier, and a list whose
 * element type is FlagSettings. Its single dispatch method handles the generic message operations
 * by index. The default instance, registered when the class loads, is what the builder,
 * default-instance and parser cases all start from. The parser is built at most once and shared
 * through a volatile field guarded by the class lock.
 */
package unnamed;

/**
 * Lite message holding a target, an enum-checked count and a list of flag settings.
 */
public final class RouteSettings extends AbstractMessage implements
    MessageLiteOrBuilder {
  private int bitField0_;
  private int count_;
  private RouteTarget target_;
  /**
   * Every new instance starts by pointing at the same shared EmptyList.EMPTY object rather than at
   * its own list.
   */
  private ProtoList items_ = EmptyList.EMPTY;
  public static final RouteSettings DEFAULT_INSTANCE;
  private static volatile FlagSet PARSER;

  static {
    RouteSettings defaultInstance = new RouteSettings();
    DEFAULT_INSTANCE = defaultInstance;
    AbstractMessage.registerDefaultInstance(RouteSettings.class, defaultInstance);
  }

  private RouteSettings() {}

  // Dispatches the generated message operations by method index.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    // After the shift by one, case 0 answers method 1, and indexes with no case return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Unlike the all-string arrays of the plain messages, this one also passes the count
        // verifier and the FlagSettings class to newMessageInfo, linking this message to those
        // types.
        Object[] objects = new Object[]{"", "", EnumVerifiers.COUNT_VERIFIER, "", "", FlagSettings.class};
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new RouteSettings();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is read once without the lock and again under it, so a parser is created only
        // when both reads find null and a single instance is shared afterwards.
        FlagSet current = PARSER;
        FlagSet flagSet = current;
        if (current == null) {
          synchronized (RouteSettings.class) {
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
