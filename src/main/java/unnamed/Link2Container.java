package unnamed;

public final class Link2Container extends fkb implements fll {
  private static volatile flq parser;
  public static final Link2Container DEFAULT_INSTANCE = new Link2Container();
  public fkm options = flt.b;

  /** Adds the option that {@code builder} builds. */
  public final void az(fjw builder) {
    options = AbstractMessage.mutableCopyOf(options);
    options.add(builder.n());
  }

  static {
    fkb.I(Link2Container.class, DEFAULT_INSTANCE);
  }

  private Link2Container() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new Link2Container();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (Link2Container.class) {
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
