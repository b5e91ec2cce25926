/*
 * Request options subclass whose i and clone keep the AssetRequestOptions type for chaining.
 */
package unnamed;

public final class AssetRequestOptions extends avg implements Cloneable {
    @Override
    public final AssetRequestOptions i(auz options) {
        return (AssetRequestOptions) super.i(options);
    }

    @Override
    public final AssetRequestOptions clone() {
        return (AssetRequestOptions) super.clone();
    }
}
