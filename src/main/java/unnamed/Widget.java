package unnamed;

public final class Widget extends GeneratedMessageLite implements MessageLiteOrBuilder, StrokePoint {
  private static volatile Parser parser;
  public static final Widget DEFAULT_INSTANCE = new Widget();
  public Document2 ink;
  public String label = "";
  public int maxLength;
  public int minLength;
  public float opacity;
  public float scale;
  public boolean visible;
  public int width;
  public int zIndex;

  /** What this helper set is not in the tree, so it leaves the message as it is. */
  public static void applyDefaults(Widget message) {
  }

  static {
    registerDefaultInstance(Widget.class, DEFAULT_INSTANCE);
  }

  private Widget() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", ""});
      case 3:
        return new Widget();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser result = parser;
        if (result == null) {
          synchronized (Widget.class) {
            result = parser;
            if (result == null) {
              result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
