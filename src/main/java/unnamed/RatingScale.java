package unnamed;

public final class RatingScale extends fkb implements fll {
  private static volatile flq parser;
  public static final RatingScale DEFAULT_INSTANCE = new RatingScale();
  public fkm labels = flt.b;
  public int numStars;
  public fkj thresholds = IntArrayList.EMPTY_LIST;

  public final void V(String label) {
    labels = AbstractMessage.mutableCopyOf(labels);
    labels.add(label);
  }

  static {
    fkb.I(RatingScale.class, DEFAULT_INSTANCE);
  }

  private RatingScale() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new RatingScale();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (RatingScale.class) {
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
