/*
 * Contract for a holder that hands out one owned object and can release it either synchronously or
 * asynchronously.
 */
package unnamed;

public interface Owned extends AsyncCloseable,FutureSource,java.io.Closeable{

    @Override
    clv closeAsync();

    Object getOwned();

    /**
     * Redeclaring close drops Closeable's IOException, so callers need not catch it.
     */
    @Override
    void close();
}
