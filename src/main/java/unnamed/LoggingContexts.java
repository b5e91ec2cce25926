package unnamed;

import android.content.Context;

/** Builds the logging contexts that travel with created assets and with logged events. */
public class LoggingContexts {
    LoggingContexts() {
    }

    /** The context of an asset placement: how it was placed, from which UI, in which gallery row. */
    public static LoggingContext create(int placementAction, int uiOrigin, Integer uiGalleryRow) {
        return new LoggingContext(placementAction, uiOrigin, uiGalleryRow);
    }

    /** The client context of a logged event: the package and the logging configuration. */
    public static String create(Context context, LoggingConfig config) {
        return context.getPackageName() + ":" + config.configId;
    }
}
