/*
 * Asks the native renderer, through the session's function binder, to evaluate
 * ornament.ElevateAsset for one entity at an x, y point, and completes the given future with the
 * float it returns.
 */
package unnamed;

public final class ElevateAssetTask implements Runnable {
  public final OrnamentSession session;
  public final long entityId;
  public final float x;
  public final float y;
  public final TaskFuture future;

  public ElevateAssetTask(OrnamentSession session, long entityId, float x, float y, TaskFuture future) {
    this.session = session;
    this.entityId = entityId;
    this.x = x;
    this.y = y;
    this.future = future;
  }

  @Override
  public final void run() {
    OrnamentSession session = this.session;
    long entityId = this.entityId;
    float x = this.x;
    float y = this.y;
    TaskFuture taskFuture = this.future;
    // A zero native handle means the renderer was never created, so the task throws and the future
    // is left uncompleted.
    if (session.nativeHandle != 0) {
      taskFuture.complete(((Float) session.functionBinder.a("ornament.ElevateAsset", Long.valueOf(entityId), Float.valueOf(x), Float.valueOf(y)).getAs(Float.class)).floatValue());
      return;
    }
    throw new IllegalStateException("Native renderer is not initialized.");
  }
}
