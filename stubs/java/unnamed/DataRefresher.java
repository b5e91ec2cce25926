// Stand-in for the phenotype flag library's refresh step of a data store.
package unnamed;

public interface DataRefresher {
    ListenableFuture refresh();
}
