package unnamed;

public final class QuestionResponse extends MessageLite implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final QuestionResponse DEFAULT_INSTANCE = new QuestionResponse();
  public String answerText = "";
  public int bitField0;
  public boolean hidden;
  public boolean synced;
  public long timestampMillis;

  public static void markHidden(QuestionResponse response) {
    response.hidden = true;
  }

  static {
    MessageLite.registerDefaultInstance(QuestionResponse.class, DEFAULT_INSTANCE);
  }

  private QuestionResponse() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      case 3:
        return new QuestionResponse();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (QuestionResponse.class) {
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
