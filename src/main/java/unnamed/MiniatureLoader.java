package unnamed;

import android.content.Context;

import com.google.indexing.annotations.android.MiniatureWrapper;

import java.util.HashMap;
import java.util.concurrent.Callable;

/** Loads the Miniature engine off the main thread. */
public final class MiniatureLoader implements Callable {
    private final Context context;
    private final int kind;

    public MiniatureLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public MiniatureWrapper call() {
        return Utf8Codec.createWrapper(new HashMap());
    }
}
