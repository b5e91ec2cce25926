/*
 * Sets an entity's local translation to (0, -offset, 0) through
 * lull.Transform.SetLocalTranslation. LullabyEventHandler schedules it with the icon's bottom
 * ratio, so an offset of 0.2 gives (0, -0.2, 0).
 */
package unnamed;

import com.google.vr.internal.lullaby.Mathfu;

public final class SetTranslationTask implements Runnable {
    public final OrnamentSession session;
    public final float offset;
    /**
     * Kept boxed and passed as is; LullabyEventHandler checks it for null before scheduling this
     * task.
     */
    public final Long entity;

    public SetTranslationTask(OrnamentSession session, float offset, Long entity) {
        this.session = session;
        this.offset = offset;
        this.entity = entity;
    }

    @Override
    public final void run() {
        OrnamentSession session = this.session;
        float offset = this.offset;
        Long entity = this.entity;
        Mathfu.Vec3 vec3 = new Mathfu.Vec3(0.0f, -offset, 0.0f);
        session.functionBinder.a("lull.Transform.SetLocalTranslation", entity, vec3);
    }
}
