package unnamed;

/** Makes the native stabilizer for the camera size, once, on the render executor. */
public final class EisStartTask implements Runnable {
    private final EisController controller;
    private final int width;
    private final int height;

    public EisStartTask(EisController controller, int width, int height, int unused) {
        this.controller = controller;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        if (controller.handle == 0) {
            controller.handle = controller.eisJni.create(width, height);
        }
    }
}
