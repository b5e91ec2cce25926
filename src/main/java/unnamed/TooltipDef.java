/*
 * Describes one tooltip showing: its impression key, how long it stays up, how long to wait before
 * posting it, and a force flag. Equality and hashing cover all four fields, so two definitions
 * with the same values are interchangeable.
 */
package unnamed;

public final class TooltipDef {
    public String key;
    public int dismissAfterMs;
    public int postDelayMs;
    public boolean forceShow;

    public TooltipDef() {
    }

    /**
     * The builder starts with TooltipManager.SHOW_DURATION_MS (3000 ms), a 500 ms post delay and
     * forceShow off. Callers must set the key and may override the dismissal time, as the selfie
     * and sticker tooltips do with 10000 ms.
     */
    static TooltipBuilder newBuilder() {
        TooltipBuilder builder = new TooltipBuilder();
        int sessionDurationMs = TooltipManager.SHOW_DURATION_MS;
        builder.setDismissAfterMs(sessionDurationMs);
        builder.setPostDelayMs(500);
        builder.setForceShow(false);
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TooltipDef) {
            TooltipDef r = (TooltipDef) obj;
            // key is dereferenced directly, so a definition with a null key throws a
            // NullPointerException from equals and from hashCode.
            if (this.key.equals(r.key)) {
                int thisDismiss = this.dismissAfterMs;
                int otherDismiss = r.dismissAfterMs;
                if (thisDismiss == otherDismiss) {
                    int thisPost = this.postDelayMs;
                    int otherPost = r.postDelayMs;
                    if (thisPost == otherPost) {
                        boolean thisForce = this.forceShow;
                        boolean otherForce = r.forceShow;
                        if (thisForce == otherForce) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the four fields into the hash by repeatedly multiplying by 1000003 and xoring in
        // the next field. The boolean adds 1231 for true and 1237 for false, the same values that
        // Boolean.hashCode uses.
        int h = 1000003 ^ this.key.hashCode();
        h = (h * 1000003) ^ this.dismissAfterMs;
        h = (h * 1000003) ^ this.postDelayMs;
        int flag = true != this.forceShow ? 1237 : 1231;
        return h * 1000003 ^ flag;
    }

    public final String toString() {
        String k = this.key;
        int a = this.dismissAfterMs;
        int b = this.postDelayMs;
        boolean c = this.forceShow;
        StringBuilder sb = new StringBuilder();
        sb.append("TooltipDef{key=");

        sb.append(k);
        sb.append(", dismissAfterMs=");
        sb.append(a);
        sb.append(", postDelayMs=");
        sb.append(b);
        sb.append(", forceShow=");
        sb.append(c);
        sb.append("}");
        return sb.toString();
    }

    public TooltipDef(String key, int dismissAfterMs, int postDelayMs, boolean forceShow) {
        this.key = key;
        this.dismissAfterMs = dismissAfterMs;
        this.postDelayMs = postDelayMs;
        this.forceShow = forceShow;
    }
}
