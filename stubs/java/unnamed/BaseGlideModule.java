// Stand-in for the image loader's AppGlideModule (Glide-like): an app's module, named in the manifest by a
// meta-data entry whose value is "GlideModule", registers its model loaders when the loader starts.
package unnamed;

import android.content.Context;

public abstract class BaseGlideModule {
    public void registerComponents(Context context, ajv glide) {
    }
}
