/*
 * Request manager that hands out AssetRequestBuilder instances and keeps its request options as
 * AssetRequestOptions.
 */
package unnamed;

import android.content.Context;

public final class AssetRequestManager extends ako {
    public AssetRequestManager(ajv glide, aty lifecycle, auh requestTracker, Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @Override
    public final akm a(Class cls) {
        return new AssetRequestBuilder(a, this, cls);
    }

    @Override
    protected final void o(avg options) {
        super.o(new AssetRequestOptions().i(options));
    }
}
