package unnamed;

public final class ProcessCpuInfo extends fkb implements fll {
  private static volatile flq parser;
  public static final ProcessCpuInfo DEFAULT_INSTANCE = new ProcessCpuInfo();
  public int bitField0_;
  public long elapsedCpuTime_;
  public boolean powerSaveMode_;
  public int threadCount_;

  static {
    fkb.I(ProcessCpuInfo.class, DEFAULT_INSTANCE);
  }

  private ProcessCpuInfo() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return H(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new ProcessCpuInfo();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        flq result = parser;
        if (result == null) {
          synchronized (ProcessCpuInfo.class) {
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
