/*
 * Request builder whose overrides keep the AssetRequestBuilder type through chained calls by
 * casting what the superclass returns. The Uri, Object and String load overloads all funnel into
 * the same super.h call, so every load source takes one path. AssetRequestManager creates these
 * builders.
 */
package unnamed;

import android.net.Uri;

public final class AssetRequestBuilder extends akm implements Cloneable {
    public AssetRequestBuilder(ajv glide, ako requestManager, Class transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    @Override
    public final AssetRequestBuilder i(auz options) {
        return (AssetRequestBuilder) super.i(options);
    }

    @Override
    public final AssetRequestBuilder clone() {
        return (AssetRequestBuilder) super.clone();
    }

    @Override
    public final akm e(Uri uri) {
        return (AssetRequestBuilder) super.h(uri);
    }

    @Override
    public final akm f(Object obj) {
        return (AssetRequestBuilder) super.h(obj);
    }

    @Override
    public final akm g(String str) {
        return (AssetRequestBuilder) super.h(str);
    }
}
