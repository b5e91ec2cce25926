// Stand-in for the link engine's request of a model superpack.
package unnamed;

import java.util.Locale;

public final class SuperpackRequest {
    public final String superpackName;
    public final String modelId;
    public final Locale modelLocale;

    public SuperpackRequest(String superpackName, String modelId, Locale modelLocale) {
        this.superpackName = superpackName;
        this.modelId = modelId;
        this.modelLocale = modelLocale;
    }
}
