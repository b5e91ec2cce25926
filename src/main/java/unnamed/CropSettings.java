/*
 * Declares a message type on the protobuf lite runtime that holds a region frame. The runtime
 * reaches it only through a(), which hands out its default instance, a builder, message info,
 * fresh instances and a parser.
 */
package unnamed;

public final class CropSettings extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public static final CropSettings DEFAULT_INSTANCE = new CropSettings();
  private Frame2 region;
  private int bitField0;

  static {
    // Runs after DEFAULT_INSTANCE is assigned above, so a real instance is registered; moving that
    // field below this block would register null.
    GeneratedMessageLite.registerDefaultInstance(
        CropSettings.class, DEFAULT_INSTANCE);
  }

  private CropSettings() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Cases follow the message runtime's method codes.
    switch (method - 1) {
      // Case numbers are the method code minus one: method 1 lands here and gets byte 1, method 7
      // lands on case 6 for the parser, and method 2 matches no case and gets null.
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {
            "",
            "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new CropSettings();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        FlagSet parser = PARSER;
        if (parser == null) {
          synchronized (CropSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(
                  DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        return null;
    }
  }

  private static volatile FlagSet PARSER;
}
