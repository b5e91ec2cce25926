package unnamed;

public final class StatsName extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final StatsName d = new StatsName();
  public int a;
  public String c = "";

  static {
    AbstractMessage.registerDefaultInstance(StatsName.class, d);
  }

  private StatsName() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(d, "", new Object[] {"", ""});
      case 3:
        return new StatsName();
      case 4:
        return new ProtoBuilder<>(d);
      case 5:
        return d;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (StatsName.class) {
            result = parser;
            if (result == null) {
              result = new DefaultParser(d);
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
