// Stand-in for the survey library's answer-posting runnable (renamed): posts the built answer to the hub's answer URL.
package unnamed;

public final class btq implements Runnable {
    private final ResourceHub hub;
    private final Object answer;

    /** The trailing arguments only pick this overload. */
    public btq(ResourceHub hub, Object answer, int kind, byte[] a, byte[] b, byte[] c) {
        this.hub = hub;
        this.answer = answer;
    }

    @Override
    public void run() {
        new DispatchRunnable(new PostRequest((String) hub.config, String.valueOf(answer), hub.store), 0, null, null).run();
    }
}
