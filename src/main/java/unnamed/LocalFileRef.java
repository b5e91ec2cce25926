package unnamed;

import java.io.File;

/**
 * A file a sticker pack depends on: its URL (the request's title), where it goes (the label,
 * relative to the pack directory), its copy in the cache directory, and whether it was fetched.
 */
public final class LocalFileRef {
    public final Request2 request;
    public final String url;
    /** The location of the file, relative to the pack directory. */
    public final Optional optionalValue;
    /** Where the file is cached. */
    public final Optional file;
    public final boolean cached;
    public boolean downloaded;

    public LocalFileRef(Request2 request, File cacheDir) {
        this.request = request;
        this.url = request.title;
        boolean named = request.label != null && !request.label.isEmpty();
        this.optionalValue = named ? Optional.of(request.label) : Absent.INSTANCE;
        File cachedFile = named ? new File(cacheDir, request.label) : null;
        this.file = Optional.fromNullable(cachedFile);
        this.cached = cachedFile != null && cachedFile.isFile();
    }
}
