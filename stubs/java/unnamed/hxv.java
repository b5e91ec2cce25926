// Stand-in for the image loader's ModelLoader.LoadData (Glide-like): a model's key and the fetcher of its data.
package unnamed;

public final class hxv {
    public final avw a;
    public final DataFetcher b;

    public hxv(avw key, DataFetcher fetcher) {
        this.a = key;
        this.b = fetcher;
    }
}
