/*
 * Converts a packed ARGB color int into a normalized RGBA vector, then calls ornament.SetTextColor
 * for an entity with that vector, a string tag and a boolean.
 */
package unnamed;

import android.graphics.Color;

import com.google.vr.internal.lullaby.Mathfu;

public final class SetTextColorTask implements Runnable {
    public final OrnamentSession session;
    public final long entityId;
    public final int color;
    public final String tag;
    public final boolean flag;

    public SetTextColorTask(OrnamentSession session, long entityId, int color, String tag, boolean flag) {
        this.session = session;
        this.entityId = entityId;
        this.color = color;
        this.tag = tag;
        this.flag = flag;
    }

    @Override
    public final void run() {
        OrnamentSession session = this.session;
        long entityId = this.entityId;
        int color = this.color;
        // Each channel is divided by 255 into the range 0 to 1, and the order becomes red, green,
        // blue, alpha. For 0x80FF0000 the vector is (1, 0, 0, about 0.502).
        Mathfu.Vec4 vec4 = new Mathfu.Vec4(((float) Color.red(color)) / 255.0f, ((float) Color.green(color)) / 255.0f, ((float) Color.blue(color)) / 255.0f, ((float) Color.alpha(color)) / 255.0f);
        String tag = this.tag;
        boolean flag = this.flag;
        session.functionBinder.a("ornament.SetTextColor", Long.valueOf(entityId), vec4, tag, Boolean.valueOf(flag));
    }
}
