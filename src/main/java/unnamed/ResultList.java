package unnamed;

public final class ResultList extends fkb implements fll {
  private static volatile flq parser;
  public static final ResultList DEFAULT_INSTANCE = new ResultList();
  public fkm results = flt.b;

  public final void M(Iterable<?> values) {
    results = AbstractMessage.mutableCopyOf(results);
    AbstractMessageLite.addAll(values, results);
  }

  static {
    fkb.I(ResultList.class, DEFAULT_INSTANCE);
  }

  private ResultList() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {""});
      case 3:
        return new ResultList();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (ResultList.class) {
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
