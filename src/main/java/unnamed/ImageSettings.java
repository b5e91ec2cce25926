/*
 * Declares a lite protobuf message type carrying a size list, a quality value, a seed and a data
 * blob. The runtime handles it through a(), which returns its default instance, builder, message
 * info, new instances or parser by code.
 */
package unnamed;

public final class ImageSettings extends GeneratedMessageLite implements
    MessageLiteOrBuilder {
  public static final ImageSettings DEFAULT_INSTANCE = new ImageSettings();
  private int bitField0;
  private SizeList sizes;
  private float quality;
  private long seed;
  /**
   * Starts as the shared Blob.EMPTY constant rather than null or a fresh blob.
   */
  private Blob data = Blob.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        ImageSettings.class, DEFAULT_INSTANCE);
  }

  private ImageSettings() {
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
        // Returns a fresh instance with field defaults, separate from DEFAULT_INSTANCE, so filling
        // it leaves the shared default untouched.
        return new ImageSettings();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        FlagSet parser = PARSER;
        if (parser == null) {
          synchronized (ImageSettings.class) {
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
