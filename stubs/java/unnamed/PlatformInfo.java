// Stand-in for the Link SDK's platform code: 1 until computed, then the code of Android.
package unnamed;

public final class PlatformInfo {
    /** 1: not yet computed; 2: Android. */
    public static int code = 1;

    private PlatformInfo() {
    }

    public static void compute() {
        code = 2;
    }
}
