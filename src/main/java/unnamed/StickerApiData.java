package unnamed;

/**
 * The sticker-API packs cached on the device: the packs with the stickers whose icons were
 * downloaded, the client's id and metadata version, and the cached icon files.
 */
public final class StickerApiData extends AbstractMessage implements MessageLiteOrBuilder {
  private static volatile FlagSet parser;
  public static final StickerApiData DEFAULT_INSTANCE = new StickerApiData();
  public ProtoList packs = EmptyList.EMPTY;
  public String clientId = "";
  public String version = "";
  public boolean stale;
  public boolean hasFailures;
  public ProtoList cachedFiles = EmptyList.EMPTY;
  public ProtoList iconPaths = EmptyList.EMPTY;

  static {
    AbstractMessage.registerDefaultInstance(StickerApiData.class, DEFAULT_INSTANCE);
  }

  private StickerApiData() {
  }

  /** Appends packs (Settings4 messages) to a builder's instance. */
  public final void addAllPacks(Iterable values) {
    if (!packs.isModifiable()) {
      packs = AbstractMessage.mutableCopy(packs);
    }
    AbstractMessageLite.addAll(values, packs);
  }

  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", ""});
      case 3:
        return new StickerApiData();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        FlagSet result = parser;
        if (result == null) {
          synchronized (StickerApiData.class) {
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
