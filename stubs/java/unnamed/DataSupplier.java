// Stand-in for the image library's data fetcher.
package unnamed;

public interface DataSupplier {
    Object loadData();
}
