// Stand-in for Guava's SettableFuture under another name: create with e(), complete with c().
package unnamed;

public interface eon<V> extends ListenableFuture<V> {
    static <V> SettableTask<V> e() {
        return (SettableTask<V>) TaskFuture.<V>create();
    }

    void set(V value);

    default void c(V value) {
        set(value);
    }
}
