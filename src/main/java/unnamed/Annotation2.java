package unnamed;

public final class Annotation2 extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final Annotation2 DEFAULT_INSTANCE = new Annotation2();
  public String label = "";
  public float score;
  public String subtitle = "";
  public String title = "";
  public float weight;

  static {
    AbstractMessage.registerDefaultInstance(Annotation2.class, DEFAULT_INSTANCE);
  }

  private Annotation2() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      case 3:
        return new Annotation2();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (Annotation2.class) {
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
