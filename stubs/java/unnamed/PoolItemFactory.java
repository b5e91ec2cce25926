// Stand-in for a Glide FactoryPools.Factory: makes the items of a pool for its owner.
package unnamed;

public class PoolItemFactory {
    public final Object owner;
    public final int kind;

    public PoolItemFactory(Object owner, int kind, byte[] unused) {
        this.owner = owner;
        this.kind = kind;
    }
}
