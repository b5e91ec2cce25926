// Stand-in for the XMP toolkit's XMPMeta under its obfuscated name: simple properties by namespace.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class adu {
  /** Namespace uri to (qualified name to value). */
  final Map<String, Map<String, String>> properties = new LinkedHashMap<>();

  /** Sets a simple property; the name may carry the namespace's registered prefix. */
  public void a(String namespace, String name, String value, Object options) throws adh {
    String prefix = XmpNamespaces.registry.prefixOf(namespace);
    if (prefix == null) {
      throw new adh("Unregistered schema namespace URI " + namespace);
    }
    int colon = name.indexOf(':');
    if (colon >= 0 && !name.substring(0, colon).equals(prefix)) {
      throw new adh("Prefix of " + name + " does not match namespace " + namespace);
    }
    String qualified = colon >= 0 ? name : prefix + ":" + name;
    properties.computeIfAbsent(namespace, key -> new LinkedHashMap<>()).put(qualified, value);
  }
}
