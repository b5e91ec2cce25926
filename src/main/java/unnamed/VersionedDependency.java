package unnamed;

/** A dependency on one version of an identified pack. */
final class VersionedDependency extends Dependency2 {
    private final Identifier identifier;
    private final int version;

    VersionedDependency(Identifier identifier, int version) {
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
        this.version = version;
    }

    @Override
    public Identifier getIdentifier() {
        return identifier;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VersionedDependency && identifier.equals(((VersionedDependency) o).identifier)
                && version == ((VersionedDependency) o).version;
    }

    @Override
    public int hashCode() {
        return identifier.hashCode() * 31 + version;
    }
}
