// Stands in for a protobuf-lite style runtime: the obfuscated spelling of GeneratedExtension, the one handed out.
package unnamed;

public final class gcd extends GeneratedExtension {
  gcd(Object containingTypeDefaultInstance, Object defaultValue, Object messageDefaultInstance, int number,
      FieldKind type, boolean repeated) {
    super(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, number, type, repeated);
  }
}
