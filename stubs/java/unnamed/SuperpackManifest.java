// Stand-in for the download library's superpack manifest: its entries.
package unnamed;

public final class SuperpackManifest {
    private final FixedList entries;

    public SuperpackManifest(FixedList entries) {
        this.entries = entries;
    }

    public FixedList entries() {
        return entries;
    }

    public Object getEntries() {
        return entries;
    }
}
