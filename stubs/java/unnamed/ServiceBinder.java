// Stand-in for the measurement library's binding to the measurement service.
package unnamed;

public final class ServiceBinder {
    /** The measurement service's client side. */
    public interface Component {
        boolean isConnected();

        Logger getLogger();

        void connectService(Object record);
    }

    public final Component component;
    public boolean bound;

    public ServiceBinder(Component component) {
        this.component = component;
    }

    public static void checkBound(ServiceBinder binder) {
        binder.bound = true;
    }
}
