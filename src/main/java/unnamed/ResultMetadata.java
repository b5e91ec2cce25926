package unnamed;

public final class ResultMetadata extends fkb implements fll {
  private static volatile flq parser;
  public static final ResultMetadata DEFAULT_INSTANCE = new ResultMetadata();
  public BoxProto boundingBox;
  public PolygonProto boundingPolygon;
  public float confidence;
  public int engine;
  public ImageSource extension;
  public int flags;
  public fkm labels = flt.b;
  public int presenceBits;
  public String sourceName = "";
  public String sourceVariant = "";
  public long timestamp;
  public int type;
  public WrapperMessage wrapper;

  public final void L(Iterable<?> values) {
    labels = AbstractMessage.mutableCopyOf(labels);
    AbstractMessageLite.addAll(values, labels);
  }

  static {
    fkb.I(ResultMetadata.class, DEFAULT_INSTANCE);
  }

  private ResultMetadata() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new ResultMetadata();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (ResultMetadata.class) {
            result = parser;
            if (result == null) {
              result = new fjx(DEFAULT_INSTANCE);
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
