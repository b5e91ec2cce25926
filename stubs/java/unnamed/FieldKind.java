// Stands in for a protobuf-lite style runtime: the wire type of a field, as extensions name it.
package unnamed;

/** Spellings: fmv, FieldType (holders of these values). */
public enum FieldKind {
  DOUBLE,
  FLOAT,
  INT64,
  UINT64,
  INT32,
  FIXED64,
  FIXED32,
  BOOL,
  STRING,
  GROUP,
  MESSAGE,
  BYTES,
  UINT32,
  ENUM,
  SFIXED32,
  SFIXED64,
  SINT32,
  SINT64
}
