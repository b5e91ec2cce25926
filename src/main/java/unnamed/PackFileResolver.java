package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import java.io.File;

/**
 * A pair of collaborators under the names its users give them: context and store for chip
 * actions, holder and engine for the address parser, context and executor providers for the
 * analytics client, locator and size provider for pack files, and first and second for the rest.
 */
public final class PackFileResolver {
    public final Object first;
    public final Object second;
    public final Object context;
    public final Object store;
    public final Object target;
    public final Object wrapper;
    public final Object contextFactory;
    public final Object executorProvider;
    public final Object locator;
    public final Object sizeProvider;

    public PackFileResolver(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.context = first;
        this.store = second;
        this.target = first;
        this.wrapper = second;
        this.contextFactory = first;
        this.executorProvider = second;
        this.locator = first;
        this.sizeProvider = second;
    }

    public PackFileResolver(Object first, Object second, byte[] unused) {
        this(first, second);
    }

    /**
     * The chip action form: a context and a store. Here the store goes first and the context second,
     * as the chip action runner reads them (keyguard state first, context second).
     */
    public PackFileResolver(Context context, Object store, byte[] unused, byte[] unused2) {
        this.first = store;
        this.second = context;
        this.context = context;
        this.store = store;
        this.target = store;
        this.wrapper = context;
        this.contextFactory = context;
        this.executorProvider = store;
        this.locator = store;
        this.sizeProvider = context;
    }

    /** A file of the expected size (any size when none is expected) is there. */
    public static boolean matchesSize(File file, long expectedSize, long actualSize) {
        return file != null && actualSize >= 0 && (expectedSize < 0 || actualSize == expectedSize);
    }

    /** The description of a chip action: the string resource filled with the action's text. */
    public Optional create(int resId, ActionDetails details) {
        return Optional.of(((Context) context).getString(resId, details.text));
    }

    /** The cookies to send with a request to the url. */
    public String resolve(String url) {
        return CookieManager.getInstance().getCookie(url);
    }
}
