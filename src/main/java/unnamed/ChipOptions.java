package unnamed;

/** The settings of a chip to show: its text (label, else tag), whether it stays, its priority. */
public final class ChipOptions {
    private final ChipHost host;
    public String tag;
    public String label;
    public boolean sticky;
    public int priority;

    public ChipOptions(ChipHost host) {
        this.host = host;
    }

    public ChipRequest build() {
        ChipRequest request = new ChipRequest(label != null ? label : tag);
        request.sticky = sticky;
        request.priority = priority;
        return request;
    }

    /** Shows the chip on its host. */
    public void apply() {
        host.showChip(build());
    }
}
