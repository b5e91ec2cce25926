package unnamed;

public final class TimeSpans extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final TimeSpans DEFAULT_INSTANCE = new TimeSpans();
  public int a;
  public long c;
  public long d;
  public long e;

  /** Takes the values that {@code other} sets. */
  public final void t(TimeSpans other) {
    AbstractMessage.mergeFields(this, other);
  }

  static {
    AbstractMessage.registerDefaultInstance(TimeSpans.class, DEFAULT_INSTANCE);
  }

  private TimeSpans() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new TimeSpans();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (TimeSpans.class) {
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
