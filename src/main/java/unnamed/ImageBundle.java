/*
 * Declares a lite protobuf message type that groups two frames, crop settings and resize options.
 * a() is the single entry point the runtime calls for its default instance, builder, message info,
 * new instances and parser.
 */
package unnamed;

public final class ImageBundle extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public static final ImageBundle DEFAULT_INSTANCE = new ImageBundle();
  /**
   * Message-typed fields start null on a new instance; no default objects are created for them
   * here.
   */
  private Frame2 first;
  private Frame2 second;
  private CropSettings crop;
  private ResizeOptions resize;
  private int bitField0;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        ImageBundle.class, DEFAULT_INSTANCE);
  }

  private ImageBundle() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    // Cases follow the message runtime's method codes.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {
            "",
            "",
            "",
            "",
            "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ImageBundle();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        FlagSet parser = PARSER;
        if (parser == null) {
          // Locks on the class object, the same monitor every first call to this case uses, so
          // only one parser is created and stored.
          synchronized (ImageBundle.class) {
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
