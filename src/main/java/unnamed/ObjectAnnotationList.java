package unnamed;

public final class ObjectAnnotationList extends fkb implements fll {
  private static volatile flq parser;
  public static final ObjectAnnotationList DEFAULT_INSTANCE = new ObjectAnnotationList();
  public fkm items = flt.b;

  public final void ensureItemsIsMutable() {
    if (!items.isModifiable()) {
      items = AbstractMessage.mutableCopyOf(items);
    }
  }

  static {
    fkb.I(ObjectAnnotationList.class, DEFAULT_INSTANCE);
  }

  private ObjectAnnotationList() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new ObjectAnnotationList();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (ObjectAnnotationList.class) {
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
