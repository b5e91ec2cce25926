package unnamed;

/** Optional platform-specific implementation that LoaderHolder instantiates by name when present. */
public interface PlatformLoader {
}
