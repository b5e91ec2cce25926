package unnamed;

public final class AddressRequest extends MessageLite implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final AddressRequest DEFAULT_INSTANCE = new AddressRequest();
  public String name = "";

  /** What this helper set is not in the tree, so it leaves the message as it is. */
  public static void applyRequestDefaults(AddressRequest message) {
  }

  /** What this helper set is not in the tree, so it leaves the message as it is. */
  public static void applyRequestOptions(AddressRequest message) {
  }

  static {
    MessageLite.registerDefaultInstance(AddressRequest.class, DEFAULT_INSTANCE);
  }

  private AddressRequest() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new AddressRequest();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (AddressRequest.class) {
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
