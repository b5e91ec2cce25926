// Stand-in for the protobuf-lite runtime's internal argument checks.
package unnamed;

public final class ProtoChecks {
    private ProtoChecks() {
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
