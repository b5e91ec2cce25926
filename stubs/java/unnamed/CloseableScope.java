// Stand-in for a library's closer: closes what was pushed, in reverse order, and rethrows failures as one type.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public final class CloseableScope implements Closeable {
    private final Deque<Closeable> stack = new ArrayDeque<>();

    public static CloseableScope create() {
        return new CloseableScope();
    }

    public <C extends Closeable> C push(C closeable) {
        stack.push(closeable);
        return closeable;
    }

    /** The failure as the given checked exception (or itself, when unchecked or already one). */
    public <X extends Exception> RuntimeException rethrowAs(Throwable failure, Class<X> type) throws X {
        if (type.isInstance(failure)) {
            throw type.cast(failure);
        }
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        try {
            throw type.getConstructor(String.class, Throwable.class).newInstance(failure.getMessage(), failure);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(failure);
        }
    }

    @Override
    public void close() {
        while (!stack.isEmpty()) {
            try {
                stack.pop().close();
            } catch (IOException e) {
                // Closing is best effort.
            }
        }
    }
}
