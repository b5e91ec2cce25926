// Stand-in for the download library's slicing callback of a collector.
package unnamed;

public final class SlicingCallback {
    public final ManifestCollector collector;

    public SlicingCallback(ManifestCollector collector) {
        this.collector = collector;
    }
}
