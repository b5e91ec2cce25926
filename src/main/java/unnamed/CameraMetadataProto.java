package unnamed;

public final class CameraMetadataProto extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final CameraMetadataProto DEFAULT_INSTANCE = new CameraMetadataProto();
  public float aperture;
  public long exposureTime;
  public float focalLength;
  public int height;
  public float imageWidthToFocalLength;
  public int mode;
  public PrincipalPointProto principalPoint;
  public long rollingShutterSkew;
  public float scale;
  public int sensitivity;
  public long timestamp;
  public int width;

  static {
    AbstractMessage.registerDefaultInstance(CameraMetadataProto.class, DEFAULT_INSTANCE);
  }

  private CameraMetadataProto() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new CameraMetadataProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (CameraMetadataProto.class) {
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
