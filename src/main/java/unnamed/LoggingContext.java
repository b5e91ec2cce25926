/*
 * Value type for a placement action, a UI origin and an optional gallery row, with equality and
 * hashing over all three. toString renders the two int codes by name through InteractionType2 and
 * UiOriginNames.
 */
package unnamed;

public final class LoggingContext {

  public int placementAction;

  public int uiOrigin;

  public Integer uiGalleryRow;

  public LoggingContext() {}

  public LoggingContext(
      int placementAction,
      int uiOrigin,
      Integer uiGalleryRow) {
    this.placementAction = placementAction;
    this.uiOrigin = uiOrigin;
    this.uiGalleryRow = uiGalleryRow;
  }

  @Override
  public final String toString() {
    return "LoggingContext{"
        + "placementAction=" + InteractionType2.toName(placementAction) + ", "
        + "uiOrigin=" + UiOriginNames.name(uiOrigin) + ", "
        + "uiGalleryRow=" + uiGalleryRow
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoggingContext) {
      LoggingContext that = (LoggingContext) o;
      // The gallery row is compared null-safely: two nulls match, while null against a value does
      // not.
      return (this.placementAction == that.placementAction)
          && (this.uiOrigin == that.uiOrigin)
          && ((this.uiGalleryRow == null) ? (that.uiGalleryRow == null) : this.uiGalleryRow.equals(that.uiGalleryRow));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash. A zero code or null row adds 0,
    // and nonzero codes hash by name, so equal objects always hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (placementAction == 0) ? 0 : InteractionType2.toName(placementAction).hashCode();
    h$ *= 1000003;
    h$ ^= (uiOrigin == 0) ? 0 : UiOriginNames.hash(uiOrigin);
    h$ *= 1000003;
    h$ ^= (uiGalleryRow == null) ? 0 : uiGalleryRow.hashCode();
    return h$;
  }

}
