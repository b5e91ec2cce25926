// Stands in for a protobuf-lite style runtime: another spelling of FieldKind (a holder of its values).
package unnamed;

public final class FieldType {
  public static final FieldKind INT32 = FieldKind.INT32;
  public static final FieldKind BOOL = FieldKind.BOOL;
  public static final FieldKind STRING = FieldKind.STRING;
  public static final FieldKind MESSAGE = FieldKind.MESSAGE;
  public static final FieldKind BYTES = FieldKind.BYTES;
  public static final FieldKind ENUM = FieldKind.ENUM;

  private FieldType() {
  }
}
