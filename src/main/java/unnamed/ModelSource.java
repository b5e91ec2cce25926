package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * The engine's models as packs of the download service. No pack of a model is known here, so
 * requests find no model and model bundles come back empty; the pipeline runs on its built-in
 * models.
 */
public class ModelSource {
    public final SuperpackHelper helper;

    public ModelSource(SuperpackHelper helper, byte[] unused, byte[] unused2, byte[] unused3) {
        this.helper = helper;
    }

    /** The pack request for a model, or null when no pack holds it. */
    public static SuperpackRequest findRequest(String modelName, Locale locale, LinkOptions config) {
        return null;
    }

    /** The requested models; each model without a pack is missing from the bundle. */
    public ListenableFuture requestModels(List modelNames, Locale locale, LinkOptions options) {
        return CoreUtils.immediateFuture(new ModelBundle(null, null, null, null, null, null));
    }

    public void release() {}
}
