package unnamed;

/** A pack of a superpack group, by name. */
public final class Pack {
    public final String name;

    public Pack(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Pack && ((Pack) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
