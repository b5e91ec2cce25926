package unnamed;

public final class ProductAnnotationList extends fkb implements fll {
  private static volatile flq parser;
  public static final ProductAnnotationList DEFAULT_INSTANCE = new ProductAnnotationList();
  public fkm items = flt.b;

  public final void ensureItemsIsMutable() {
    if (!items.isModifiable()) {
      items = AbstractMessage.mutableCopyOf(items);
    }
  }

  static {
    fkb.I(ProductAnnotationList.class, DEFAULT_INSTANCE);
  }

  private ProductAnnotationList() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new ProductAnnotationList();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (ProductAnnotationList.class) {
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
