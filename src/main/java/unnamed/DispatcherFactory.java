/*
 * Creates LinkResultDispatchers and returns null instead of a dispatcher when the listener is
 * null; the static initializer fixes DEFAULT_FLAGS at zero.
 */
package unnamed;

import com.google.android.libraries.lens.lenslite.dynamicloading.DLLinkResultListener;

/** A class that creates {@link LinkResultDispatcher LinkResultDispatchers}. */
public final class DispatcherFactory {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new DispatchSupport();
    }

    public static LinkResultDispatcher create(DLLinkResultListener listener, long apiVersion) {
        return listener == null ? null : new LinkResultDispatcher(apiVersion, listener);
    }
}
