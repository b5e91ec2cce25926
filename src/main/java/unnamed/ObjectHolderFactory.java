/*
 * Produces a fresh ObjectHolder wrapping the PolicyConfig that the given provider returns, once
 * per get call.
 */
package unnamed;

public final class ObjectHolderFactory implements gwe, ObjectHolderProvider {
    private final Provider2 provider;

    public ObjectHolderFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ObjectHolder get() {
        // The provider must actually be a PolicyConfigProvider, otherwise this cast throws
        // ClassCastException; the cast below selects the PolicyConfig constructor.
        PolicyConfig policy = ((PolicyConfigProvider) this.provider).get();
        return new ObjectHolder((PolicyConfig) policy);
    }
}
