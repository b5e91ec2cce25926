/*
 * Enum of storage constants whose numbers are grouped by hundreds, running from 0 and 1000 up to
 * 1500. forNumber maps each number back to its constant, and a() returns the number.
 */
package unnamed;

public enum StorageType implements fkf {
  ST_NOT_SPECIFIED(0),
  ST_PHOTOS_ID(1000),
  ST_PHOTO_ID(1001),
  ST_ALBUM_ID(1002),
  ST_EVENT_ID(1003),
  ST_MEDIA_KEY(1004),
  ST_VIDEO_ID(1005),
  ST_DATA_SIZE(1100),
  ST_TYPE_CAST_VALUE(1200),
  ST_ENUM_AS_INT(1201),
  ST_STREAM_ID(1300),
  ST_INDEXED_LABEL(1400),
  ST_HASH(1500),
  ;

  private final int value;

  private StorageType(int value) {
    this.value = value;
  }

  public static StorageType forNumber(int value) {
    switch (value) {
      case 0: return ST_NOT_SPECIFIED;
      case 1000: return ST_PHOTOS_ID;
      case 1001: return ST_PHOTO_ID;
      case 1002: return ST_ALBUM_ID;
      case 1003: return ST_EVENT_ID;
      case 1004: return ST_MEDIA_KEY;
      case 1005: return ST_VIDEO_ID;
      case 1100: return ST_DATA_SIZE;
      case 1200: return ST_TYPE_CAST_VALUE;
      case 1201: return ST_ENUM_AS_INT;
      case 1300: return ST_STREAM_ID;
      case 1400: return ST_INDEXED_LABEL;
      case 1500: return ST_HASH;
      // Numbers between the groups are unknown: forNumber(1006) and forNumber(1), for example,
      // return null, so callers must handle null.
      default: return null;
    }
  }

  @Override
  public final int a() {
    return value;
  }
  public static final fkg internalValueMap =
      new EnumTypeRouter(3);

  @Override
  public final String toString() {
    return Integer.toString(value);
  }

}
