// Stand-in for the download library's superpack identity: a name and version.
package unnamed;

public final class SuperpackId {
    public final String name;
    public final int version;

    private SuperpackId(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public static SuperpackId of(String name, int version) {
        return new SuperpackId(name, version);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SuperpackId && ((SuperpackId) o).name.equals(name) && ((SuperpackId) o).version == version;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + version;
    }

    @Override
    public String toString() {
        return name + "@" + version;
    }
}
