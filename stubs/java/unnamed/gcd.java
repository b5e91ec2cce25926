// Stands in for a protobuf-lite style runtime: the obfuscated spelling of GeneratedExtension, the one handed out.
package unnamed;

public final class gcd extends GeneratedExtension {
  gcd(Object containingTypeDefaultInstance, Object defaultValue, Object messageDefaultInstance, Object enumMap,
      int number, FieldKind type, boolean repeated) {
    super(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, enumMap, number, type, repeated);
  }
}
