package unnamed;

import android.view.Choreographer;

import com.google.vr.player2.VsyncListener;

/** Starts a vsync listener on the main thread: takes that thread's choreographer and posts the first frame callback. */
public final class FrameCallbackPoster implements Runnable {
    private final VsyncListener listener;

    public FrameCallbackPoster(VsyncListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.choreographer = Choreographer.getInstance();
        listener.choreographer.postFrameCallback(listener.frameCallback);
    }
}
