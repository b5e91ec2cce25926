package unnamed;

/** The possible warnings which can be shown. */
public enum ArWarning {
  /**
   * Reordering these constants changes ordinal() and the order of values().
   */
  CANNOT_MOVE_STICKER,
  EXCESSIVE_DEVICE_MOTION,
  FACE_TOO_CLOSE,
  TOO_DARK,
  TOO_MANY_FACES,
  TRAVEL_DETECTED,
  TRY_A_DIFFERENT_BACKGROUND;
}
