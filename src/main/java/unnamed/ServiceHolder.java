package unnamed;

/** Holds a bound service for a holder built around it. */
public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
