// Stand-in for the link engine's model info: status (0 none, 1 downloadable, 2 ready), size, id and locale.
package unnamed;

import com.google.android.libraries.lens.lenslite.api.ModelInfo;

import java.util.Locale;

public final class ModelInfoFactory {
    private ModelInfoFactory() {
    }

    public static ModelInfo create(int status, long sizeBytes, String modelId, Locale locale) {
        return new ModelInfo(status, sizeBytes, modelId, locale);
    }
}
