/*
 * Contract for asynchronously fetching a result for a given locale.
 */
package unnamed;

import java.util.Locale;

public interface LocaleFetcher {
    ListenableFuture fetch(Locale locale);
}
