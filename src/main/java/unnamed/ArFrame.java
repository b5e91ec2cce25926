package unnamed;

public final class ArFrame extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final ArFrame DEFAULT_INSTANCE = new ArFrame();
  // The hash cached on the message (the runtime's memoized hash under its obfuscated name).
  public transient int T;
  public int activityType;
  public ProtoList anchors = EmptyList.EMPTY;
  public AnnotationList annotationList;
  public int backgroundSegmentationTextureName;
  public boolean boxTrackerDebugDisplay;
  public int cameraDirection;
  public CameraMetadataProto cameraMetadata;
  public Point2 cameraPose;
  public FrameClock clockSample;
  public float debugValue;
  public DisplayGeometryProto displayGeometry;
  public DisplaySize displaySize;
  public ProtoList entries = EmptyList.EMPTY;
  public ProtoList faces = EmptyList.EMPTY;
  public boolean faceTrackerDebug;
  public float floorHeight;
  public int floorPointCount;
  public float heightOffset;
  public LightEstimateProto lightEstimate;
  public boolean maintainScreenSize;
  public boolean motionActive;
  public boolean noAnchors;
  public ProtoList planes = EmptyList.EMPTY;
  public ProjectionMatrixProto projectionMatrix;
  public RegionProto region;
  public AnnotationList sceneLabels;
  public boolean stale;
  public SuggestionInfo suggestionInfo;
  public FrameTiming timing;
  public boolean tracking;
  public ProtoList trackedRegions = EmptyList.EMPTY;

  public final void ensureFacesIsMutable() {
    if (!faces.isModifiable()) {
      faces = AbstractMessage.mutableCopyOf(faces);
    }
  }

  static {
    AbstractMessage.registerDefaultInstance(ArFrame.class, DEFAULT_INSTANCE);
  }

  private ArFrame() {
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new ArFrame();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (ArFrame.class) {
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
