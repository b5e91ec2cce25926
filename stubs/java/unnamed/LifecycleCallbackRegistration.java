// Stand-in for the support library's fragment-lifecycle callback registration: the callback a fragment manager tells of fragment steps.
package unnamed;

public final class LifecycleCallbackRegistration {
    public final Object callback;

    public LifecycleCallbackRegistration(Object callback, byte[] unused1, byte[] unused2, byte[] unused3,
            byte[] unused4, byte[] unused5) {
        this.callback = callback;
    }
}
