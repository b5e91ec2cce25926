// Stand-in for a protobuf-lite style runtime: the message view that writers and parcels take (a message's value is itself).
package unnamed;

public interface ConfigSupplier {
    default Object getValue() {
        return this;
    }

    byte[] toByteArray();
}
