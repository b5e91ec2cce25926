// Stand-in for Firebase's cached project id.
package unnamed;

public final class ProjectIdProvider {
    /** Holds the lock shared with its owner. */
    public static final class Owner {
        public final Object lock = new Object();
    }

    public final Owner owner;
    public volatile String cachedValue;

    public ProjectIdProvider(Owner owner) {
        this.owner = owner;
    }
}
