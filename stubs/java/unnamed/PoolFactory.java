// Stand-in for Glide's FactoryPools: a thread-safe pool of at most size items, which its factory makes.
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

public final class PoolFactory {
    private PoolFactory() {
    }

    public static ArrayBlockingQueue createPool(int size, PoolItemFactory factory) {
        return new ArrayBlockingQueue(size);
    }
}
