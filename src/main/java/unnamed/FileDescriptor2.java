package unnamed;

public final class FileDescriptor2 extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final FileDescriptor2 DEFAULT_INSTANCE = new FileDescriptor2();
  public PageDimensions dimensions;
  public ProtoList extras = EmptyList.EMPTY;

  static {
    AbstractMessage.registerDefaultInstance(FileDescriptor2.class, DEFAULT_INSTANCE);
  }

  private FileDescriptor2() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new FileDescriptor2();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (FileDescriptor2.class) {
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
