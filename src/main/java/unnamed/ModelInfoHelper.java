package unnamed;

import com.google.android.libraries.lens.lenslite.api.ModelInfo;

import java.util.Locale;

/** Builds the {@link ModelInfo} handed to a host's listener. */
public final class ModelInfoHelper {
    private ModelInfoHelper() {}

    public static ModelInfo create(int status, long sizeInBytes, String modelName, Locale locale) {
        return new ModelInfo(status, sizeInBytes, modelName, locale);
    }
}
