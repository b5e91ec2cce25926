package unnamed;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;

abstract class FrameValueProvider
{
    /**
     * Stays null until shouldUpdate first returns true, so getValue can return null before then.
     */
    Object cachedValue;

    public FrameValueProvider() {
    }
    
    public abstract Object computeValue(final Frame p0, final Camera p1);
    
    public abstract boolean shouldUpdate(final Frame p0, final Camera p1);
    
    // Recomputes the value only when shouldUpdate allows it; otherwise the last value is returned.
    public final Object getValue(final Frame frame, final Camera camera) {
        if (this.shouldUpdate(frame, camera)) {
            this.cachedValue = this.computeValue(frame, camera);
        }
        return this.cachedValue;
    }
}
