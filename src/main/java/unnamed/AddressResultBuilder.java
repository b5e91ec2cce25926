package unnamed;

/** Builder of {@link AddressResult}. */
public final class AddressResultBuilder {
    private Maybe label = Optional.absent();
    private boolean fullAddress;

    public AddressResultBuilder setLabel(LinkLabel label) {
        this.label = Optional.of(label);
        return this;
    }

    public AddressResultBuilder setFullAddress(boolean fullAddress) {
        this.fullAddress = fullAddress;
        return this;
    }

    public AddressResult build() {
        return new AddressResult(label, fullAddress);
    }
}
