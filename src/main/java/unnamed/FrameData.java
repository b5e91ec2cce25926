package unnamed;

public final class FrameData extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final FrameData DEFAULT_INSTANCE = new FrameData();
  public AnnotationList annotations;
  public boolean faceTrackerDebug;
  public ProtoList faces = EmptyList.EMPTY;
  public RegionProto region;

  public final void ensureFacesIsMutable() {
    if (!faces.isModifiable()) {
      faces = AbstractMessage.mutableCopyOf(faces);
    }
  }

  static {
    AbstractMessage.registerDefaultInstance(FrameData.class, DEFAULT_INSTANCE);
  }

  private FrameData() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new FrameData();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (FrameData.class) {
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
