package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A manager for cleanly closing Closeable resources.
 *
 * <br> {@code ResourceCloser} holds on to one or more {@link Closeable} instances and closes them,
 * last pushed first, when it is itself closed. Exceptions thrown while closing are attached to the
 * first exception using a {@link Suppressor}.
 */
public final class ResourceCloser implements Closeable, ShaderList {

    /** Default suppressor; uses reflection if available. */
    private static final Suppressor DEFAULT_SUPPRESSOR;

    static {
        // Throwable.addSuppressed is absent on older runtimes; if the lookup fails, the direct
        // suppressor becomes the default.
        Suppressor suppressor = null;
        try {
            Method method = Throwable.class.getMethod("addSuppressed", Throwable.class);
            suppressor = new ReflectiveSuppressor(method);
        } catch (Throwable e) { /* can't find addSuppressed. oh well */ }

        DEFAULT_SUPPRESSOR = suppressor != null ? suppressor : DirectSuppressor.INSTANCE;
    }

    /**
     * Used as a stack: push adds at the front and close removes from the front, so resources close
     * in reverse registration order.
     */
    private final Deque stack = new ArrayDeque<>(4);

    /** The Throwable stored by {@link #rethrow} or {@link #rethrowAs}. */
    private Throwable thrown;

    final Suppressor suppressor;

    /** Creates a {@code ResourceCloser} using the default {@link Suppressor}. */
    public static ResourceCloser create() {
        return new ResourceCloser(DEFAULT_SUPPRESSOR);
    }

    /**
     * Creates a {@code ResourceCloser} using the given {@link Suppressor} for exceptions
     * thrown when this {@code ResourceCloser} tries to close resources.
     */
    public ResourceCloser(Suppressor suppressor) {
        Preconditions.checkNotNull(suppressor);
        this.suppressor = suppressor;
    }

    /**
     * Stores the given throwable, then rethrows it. If it is an instance of {@code IOException},
     * it is thrown as is. Otherwise it is wrapped as a {@link RuntimeException} and thrown.
     */
    public final RuntimeException rethrow(Throwable t) {
        // Stored before throwing, so close() attaches its own failures to this throwable instead
        // of throwing them.
        this.thrown = t;
        Throwables.throwIfInstanceOf(t, IOException.class);
        // Declared to return RuntimeException so callers can write "throw closer.rethrow(e)"; it
        // never returns normally.
        throw new RuntimeException(t);
    }

    /**
     * Stores the given throwable. If it is an {@code IOException} or of the given {@code
     * exceptionType}, it is rethrown. Otherwise it is wrapped in a {@link RuntimeException} and
     * thrown.
     */
    public final RuntimeException rethrowAs(Throwable t, Class exceptionType) {
        // Same storing rule as rethrow; IOException is checked before exceptionType.
        this.thrown = t;
        Throwables.throwIfInstanceOf(t, IOException.class);
        Throwables.throwIfInstanceOf(t, exceptionType);
        throw new RuntimeException(t);
    }

    /**
     * Closes each registered Closeable in reverse pushing order. Exceptions thrown while closing are
     * suppressed into the stored throwable, or into the first such exception if none was stored.
     * If no throwable was stored and closing failed, that failure is rethrown if it is an
     * IOException and otherwise wrapped in an AssertionError.
     */
    @Override
    public final void close() {
        Throwable throwable = this.thrown;

        // pop elements off the stack and close them
        while (!stack.isEmpty()) {
            // Each resource is removed before it is closed, so a failing close is not retried by a
            // later close().
            final Closeable closeable = (Closeable) stack.removeFirst();
            try {
                closeable.close();
            } catch (Throwable t) {
                // With nothing stored, the first close failure becomes the primary and later ones
                // are suppressed into it.
                if (throwable == null) {
                    throwable = t;
                } else {
                    suppressor.suppress(closeable, throwable, t);
                }
            }
        }

        // With a stored throwable, close() never throws, because the caller is already propagating
        // that throwable.
        if ((this.thrown == null) && (throwable != null)) {
            Throwables.throwIfInstanceOf(throwable, IOException.class);
            throw new AssertionError(throwable);
        }
    }

    /**
     * Registers a {@link Closeable} resource to be closed when this object is closed.
     */
    public final void push(Closeable closeable) {
        // Null resources are ignored.
        if (closeable != null) {
            stack.addFirst(closeable);
        }
    }

    /** The registered resources, last pushed first (GlTask links the shaders that it holds). */
    @Override
    public final java.util.Iterator<Owned> iterator() {
        return stack.iterator();
    }

    @Override
    public final int size() {
        return stack.size();
    }
}
