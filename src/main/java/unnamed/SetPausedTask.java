package unnamed;

/** Pauses or resumes the native renderer on the render thread, if one exists. */
public final class SetPausedTask implements Runnable {
    public final OrnamentSession session;
    public final boolean paused;
    private final int kind;

    public SetPausedTask(OrnamentSession session, boolean paused, int kind) {
        this.session = session;
        this.paused = paused;
        this.kind = kind;
    }

    @Override
    public final void run() {
        long handle = session.nativeHandle;
        if (handle == 0) {
            return;
        }
        if (paused) {
            session.nativeImpl.nativeOnPause(handle);
        } else {
            session.nativeImpl.nativeOnResume(handle);
        }
    }
}
