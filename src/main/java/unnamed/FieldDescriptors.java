/*
 * Static holder of six gcd values, each built by fkb.N against ExtensionKeyC.DEFAULT_INSTANCE with
 * a distinct number. Enum entries pass their enum's NOT_SPECIFIED constant and internalValueMap.
 * The message entry passes TypedValue2's default instance twice, and the string entries pass an
 * empty string with two nulls.
 */
package unnamed;

public final class FieldDescriptors {

  /**
   * The first read of any field here runs every N call in declaration order, and it initializes
   * each class these calls reference.
   */
  public static final gcd SEARCH_TYPE_FIELD =
      fkb.N(
          ExtensionKeyC.DEFAULT_INSTANCE,
          StorageType.ST_NOT_SPECIFIED,
          null,
          StorageType.internalValueMap,
          161499579,
          fmv.ENUM);

  public static final gcd VALUE_FIELD =
      fkb.N(
          ExtensionKeyC.DEFAULT_INSTANCE,
          TypedValue2.DEFAULT_INSTANCE,
          TypedValue2.DEFAULT_INSTANCE,
          null,
          161499580,
          fmv.MESSAGE);

  public static final gcd TIME_UNIT_FIELD =
      fkb.N(
          ExtensionKeyC.DEFAULT_INSTANCE,
          TimeUnitType.TU_NOT_SPECIFIED,
          null,
          TimeUnitType.internalValueMap,
          161499581,
          fmv.ENUM);

  public static final gcd DATA_UNIT_FIELD =
      fkb.N(
          ExtensionKeyC.DEFAULT_INSTANCE,
          DataUnit.DU_NOT_SPECIFIED,
          null,
          DataUnit.internalValueMap,
          161499582,
          fmv.ENUM);

  public static final gcd DESCRIPTION_FIELD =
      fkb.N(
          ExtensionKeyC.DEFAULT_INSTANCE,
          "",
          null,
          null,
          161499583,
          fmv.STRING);

  public static final gcd LABEL_FIELD =
      fkb.N(
          ExtensionKeyC.DEFAULT_INSTANCE,
          "",
          null,
          null,
          172702032,
          fmv.STRING);
}
