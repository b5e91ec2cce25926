package unnamed;

public final class MiniatureQuery extends MessageLite implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final MiniatureQuery DEFAULT_INSTANCE = new MiniatureQuery();
  public ProtoList annotators = EmptyList.EMPTY;
  public int bitField;
  public boolean filterLanguageSpecificParts;
  public boolean includeDebugOutput;
  public boolean synonymFilter;

  /** What this helper set is not in the tree, so it leaves the message as it is. */
  public static void setFilterDefaults(MiniatureQuery message) {
  }

  /** What this helper set is not in the tree, so it leaves the message as it is. */
  public static void setOutputDefaults(MiniatureQuery message) {
  }

  static {
    MessageLite.registerDefaultInstance(MiniatureQuery.class, DEFAULT_INSTANCE);
  }

  private MiniatureQuery() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      case 3:
        return new MiniatureQuery();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (MiniatureQuery.class) {
            result = parser;
            if (result == null) {
              result = new DefaultParser(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      default:
        return null;
    }
  }
}
