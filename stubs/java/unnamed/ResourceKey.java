// Stand-in for the image library's resource cache key.
package unnamed;

public final class ResourceKey {
    public final Object id;

    public ResourceKey(Object id) {
        this.id = id;
    }
}
