/*
 * Declares a lite protobuf message type describing an image request with a name, id, scale,
 * source, frame, two tag lists, settings and a count. a() answers the runtime's method codes with
 * its default instance, builder, message info, new instances and a lazily built parser.
 */
package unnamed;

public final class ImageRequest extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public static final ImageRequest DEFAULT_INSTANCE = new ImageRequest();
  private int bitField0;
  private String name = "";
  private SourceInfo source;
  /**
   * Defaults to -1, as does count below, so a new instance does not start with zero in these
   * fields.
   */
  private int id = -1;
  private float scale;
  private Frame2 frame;
  private ProtoList tags = EmptyList.EMPTY_LIST;
  /**
   * Initialized from tags, which is already set above, so both lists start as the same shared
   * EmptyList.EMPTY_LIST instance.
   */
  private ProtoList extraTags = tags;
  private SettingsMessage2 settings;
  private int count = -1;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        ImageRequest.class, DEFAULT_INSTANCE);
  }

  private ImageRequest() {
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
            "",
            "",
            "",
            "",
            "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ImageRequest();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        FlagSet parser = PARSER;
        if (parser == null) {
          synchronized (ImageRequest.class) {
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
