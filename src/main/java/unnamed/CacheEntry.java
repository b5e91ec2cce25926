package unnamed;

/** The sticker-API client: the sticker packs it offers, its id, and its metadata version. */
public interface CacheEntry {
    AsyncResult getPacks();

    String getClientId();

    Object getValue();
}
