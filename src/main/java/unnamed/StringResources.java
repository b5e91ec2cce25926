package unnamed;

import java.util.HashMap;

/**
 * Mapping between a string ID and its localized text.
 */
public final class StringResources extends HashMap {

}
