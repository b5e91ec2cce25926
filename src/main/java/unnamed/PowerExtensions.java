/*
 * Declares four gcd constants at class load. Each is built by fkb.M or fkb.N from fjf.a or fjh.a,
 * a default, a number and an fmv kind.
 */
package unnamed;

/**
 * Protobuf extension definitions.
 */
public final class PowerExtensions {

  public static final gcd POWER_SETTINGS_EXTENSION =
          fkb.M(fjf.a,
            PowerSettingsProto.DEFAULT_INSTANCE, 134096400, fmv.MESSAGE);

  public static final gcd POWER_SETTINGS_LIST_EXTENSION =
          fkb.N(fjf.a,
            PowerSettingsListProto.DEFAULT_INSTANCE,
            PowerSettingsListProto.DEFAULT_INSTANCE,
            null, 141473177, fmv.MESSAGE);

  /**
   * Has the same number, 134096400, as POWER_SETTINGS_EXTENSION, but fjh.a as its first argument
   * and an INT32 kind with default 0.
   */
  public static final gcd LEVEL_EXTENSION =
          fkb.N(fjh.a, 0, null, null, 134096400, fmv.INT32);

  public static final gcd DEVICE_INFO_EXTENSION =
          fkb.N(fjh.a,
            DeviceInfoListProto.DEFAULT_INSTANCE,
            DeviceInfoListProto.DEFAULT_INSTANCE,
            null, 185706300, fmv.MESSAGE);
}
