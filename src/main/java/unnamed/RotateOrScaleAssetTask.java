/*
 * Sends one float adjustment for an entity to the renderer: action 0 calls ornament.RotateAsset
 * with the value as an angle, and any other action calls ornament.ScaleAsset with it as a scale.
 * There is no native handle check.
 */
package unnamed;

public final class RotateOrScaleAssetTask implements Runnable {
  public final OrnamentSession session;
  public final long entityId;
  public final float amount;
  /**
   * 0 selects rotation; every other value, not only 1, selects scaling.
   */
  private final int action;

  public RotateOrScaleAssetTask(OrnamentSession session, long entityId, float amount, int action) {
    this.action = action;
    this.session = session;
    this.entityId = entityId;
    this.amount = amount;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        OrnamentSession session = this.session;
        long entityId = this.entityId;
        float angle = this.amount;
        session.functionBinder.a("ornament.RotateAsset", Long.valueOf(entityId), angle);
        return;
      default:
        OrnamentSession session2 = this.session;
        long entityId2 = this.entityId;
        float scale = this.amount;
        session2.functionBinder.a("ornament.ScaleAsset", Long.valueOf(entityId2), scale);
        return;
    }
  }
}
