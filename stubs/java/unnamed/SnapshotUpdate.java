// Stand-in for the phenotype flag library's update of a stored snapshot with a new message.
package unnamed;

public final class SnapshotUpdate {
    public final ConfigSupplier message;
    public AnnotationBuilder[] builders;

    public SnapshotUpdate(ConfigSupplier message) {
        this.message = message;
    }
}
