// Stand-in for the VR core library's log tag.
package unnamed;

public final class VrCoreLog {
    public static final String TAG = "VrCore";

    private VrCoreLog() {
    }
}
