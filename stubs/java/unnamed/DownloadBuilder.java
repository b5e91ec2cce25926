// Stand-in for the download library's engine settings.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DownloadBuilder {
    public Context context;
    public boolean inMemoryIndex;
    public Executor executor;
    public Object buffer;
    public DownloadEngine engine;
}
