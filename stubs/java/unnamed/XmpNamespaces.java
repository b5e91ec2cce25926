// Stand-in for the XMP toolkit's schema registry: namespace URIs and their prefixes.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class XmpNamespaces {
  public static final XmpNamespaces registry = new XmpNamespaces();

  final Map<String, String> prefixes = new LinkedHashMap<>();

  private XmpNamespaces() {}

  /** Registers prefix for the namespace uri and returns the prefix in use for it. */
  public synchronized String registerNamespace(String uri, String prefix) throws XmpMetadataException {
    if (uri == null || uri.isEmpty() || prefix == null || prefix.isEmpty()) {
      throw new adh("Empty namespace URI or prefix");
    }
    String known = prefixes.get(uri);
    if (known != null) {
      return known;
    }
    if (prefixes.containsValue(prefix)) {
      throw new adh("Prefix " + prefix + " is already registered for another namespace");
    }
    prefixes.put(uri, prefix);
    return prefix;
  }

  synchronized String prefixOf(String uri) {
    return prefixes.get(uri);
  }

  synchronized String uriOf(String prefix) {
    for (Map.Entry<String, String> entry : prefixes.entrySet()) {
      if (entry.getValue().equals(prefix)) {
        return entry.getKey();
      }
    }
    return null;
  }
}
