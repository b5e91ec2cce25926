package unnamed;

public final class ShoppingLogEvent extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final ShoppingLogEvent DEFAULT_INSTANCE = new ShoppingLogEvent();
  public int eventType;
  public int queryIndex;
  
  /** The kinds of shopping events. */
  public enum EventType implements ProtoEnum {
    EVENT_TYPE_UNSPECIFIED(0),
    END_OF_CATEGORY_REACHED(1),
    CAROUSEL_SCROLLED(2);
  
    private final int value;
  
    EventType(int value) {
      this.value = value;
    }
  
    @Override
    public int getNumber() {
      return value;
    }
  }

  static {
    AbstractMessage.registerDefaultInstance(ShoppingLogEvent.class, DEFAULT_INSTANCE);
  }

  private ShoppingLogEvent() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new ShoppingLogEvent();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (ShoppingLogEvent.class) {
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
