// Stand-in for the survey library's request headers.
package unnamed;

import java.util.LinkedHashMap;

public final class HeaderMap extends LinkedHashMap<String, String> {
}
