package unnamed;

public final class AnnotationList extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final AnnotationList DEFAULT_INSTANCE = new AnnotationList();
  public static final AnnotationList DEFAULT = DEFAULT_INSTANCE;
  public ProtoList annotations = EmptyList.EMPTY;
  public ProtoList items = EmptyList.EMPTY;
  public int round;
  public int status;

  static {
    AbstractMessage.registerDefaultInstance(AnnotationList.class, DEFAULT_INSTANCE);
  }

  private AnnotationList() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new AnnotationList();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (AnnotationList.class) {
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
