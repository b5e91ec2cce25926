package unnamed;

/** The engine configuration message that ConfigParamsFactory builds; fields in {@link LinkOptions}. */
public final class LensliteConfigProto extends LinkOptions {
  public static final LensliteConfigProto DEFAULT_INSTANCE = new LensliteConfigProto();
  private static volatile FlagSet PARSER;

  static {
    GeneratedProto.registerDefaultInstance(LensliteConfigProto.class, DEFAULT_INSTANCE);
  }

  private LensliteConfigProto() {
    // Processing and lookback defaults: two frames of lookback beyond the current one.
    lookbackFrames = 3;
    useInProcess = true;
    textSelectionMetadataProvider = true;
    ocrEnabled = true;
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0: return (byte) 1;
      case 2: return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3: return new LensliteConfigProto();
      case 4: return new ProtoBuilder<LensliteConfigProto>(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        FlagSet parser = PARSER;
        if (parser == null) {
          synchronized (LensliteConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: return null;
    }
  }
}
