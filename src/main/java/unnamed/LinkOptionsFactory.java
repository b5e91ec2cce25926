package unnamed;

/** Source of the current {@link LinkOptions}; ConfigParamsFactory is the one in use. */
public interface LinkOptionsFactory extends ValueSupplier {
    default LinkOptions getConfig() {
        return (LinkOptions) get();
    }

    default LinkOptions getOptions() {
        return getConfig();
    }

    default LinkOptions getParams() {
        return getConfig();
    }
}
