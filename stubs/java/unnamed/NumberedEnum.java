// Stands in for a protobuf-lite style runtime: a proto enum value with its number, root of its spellings.
package unnamed;

/** Spellings: fkf, ProtoEnum, EnumLite. An enum overrides getNumber() or a(). */
public interface NumberedEnum {
  default int getNumber() {
    return a();
  }

  default int a() {
    return getNumber();
  }
}
