package unnamed;

public final class ContactProto extends fkb implements fll {
  private static volatile flq parser;
  public static final ContactProto DEFAULT_INSTANCE = new ContactProto();
  public String address = "";
  public fkm emails = flt.b;
  public String name = "";
  public String organization = "";
  public fkm phoneNumbers = flt.b;
  public String title = "";
  public String url = "";

  static {
    fkb.I(ContactProto.class, DEFAULT_INSTANCE);
  }

  private ContactProto() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
      case 3:
        return new ContactProto();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (ContactProto.class) {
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
