package unnamed;

/** The label an address gets, if it is worth one, and whether it is a full address. */
public final class AddressResult {
    public final Maybe label;
    public final boolean fullAddress;

    AddressResult(Maybe label, boolean fullAddress) {
        this.label = label;
        this.fullAddress = fullAddress;
    }

    public static AddressResultBuilder builder() {
        return new AddressResultBuilder();
    }
}
