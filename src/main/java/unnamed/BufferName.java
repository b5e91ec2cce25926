package unnamed;

/** A GL buffer object: its name and the target it binds to. */
public final class BufferName {
    public final int name;
    public final int usage;

    public BufferName(int name, int usage) {
        this.name = name;
        this.usage = usage;
    }

    @Override
    public String toString() {
        return "buffer " + name + " on 0x" + Integer.toHexString(usage);
    }
}
