package unnamed;

/**
 * Enumerates the possible editing tools that the user can use while editing the scene.
 */
public enum EditTool {
  /**
   * Declaration order fixes each constant's ordinal; reordering changes those values.
   */
  SELECT,
  PLACE,
  HORIZONTAL_TRANSLATE,
  ROTATE,
  SCALE,
  ELEVATE;
}
