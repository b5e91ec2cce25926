// Stands in for a protobuf-lite style runtime: the extensions known when a message is parsed.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Parsing here restores extension values with the message, so a registry only answers lookups. The
 * spellings form one chain (ExtensionRegistryLite, fjq, ExtensionRegistry, ProtoExtensionRegistry,
 * ExtensionLookup, ProtoRegistry); the shared empty registry is a ProtoRegistry.
 */
public class ExtensionRegistryLite {
  public static final ProtoRegistry a = new ProtoRegistry(null);

  private final Map<Integer, GeneratedExtension> byNumber = new HashMap<>();

  public ExtensionRegistryLite(Object unused) {
  }

  public static ProtoRegistry getEmptyRegistry() {
    return a;
  }

  public static ProtoRegistry empty() {
    return a;
  }

  public static ProtoRegistry newInstance() {
    return new ProtoRegistry(null);
  }

  public final void add(GeneratedExtension extension) {
    byNumber.put(extension.number, extension);
  }

  public GeneratedExtension findLiteExtensionByNumber(MessageLite containing, int number) {
    GeneratedExtension extension = byNumber.get(number);
    return extension != null && extension.containingTypeDefaultInstance.getClass() == containing.getClass()
        ? extension : null;
  }
}
