package unnamed;

import java.util.Locale;

public interface LocaleFetcher {
    AsyncResult fetch(Locale locale);
}
