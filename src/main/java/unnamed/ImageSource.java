package unnamed;

public final class ImageSource extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final ImageSource DEFAULT_INSTANCE = new ImageSource();
  public int kind;
  /** The image of kind 1 (a TransformContainer), 2 (a ForeignTextImage) or 3 (a TextSelectionImage). */
  public Object value;

  static {
    AbstractMessage.registerDefaultInstance(ImageSource.class, DEFAULT_INSTANCE);
  }

  private ImageSource() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new ImageSource();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (ImageSource.class) {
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
