package unnamed;

import java.util.HashMap;

/**
 * A map implementation that just extends a hash map.
 */
public final class SimpleMap extends HashMap {}
