// Stand-in for the download library's task that registers every known manifest.
package unnamed;

import java.util.concurrent.Callable;

public final class RegisterManifestsTask implements Callable {
    private final SuperpackHelper helper;

    public RegisterManifestsTask(SuperpackHelper helper, int kind, byte[] a, byte[] b, byte[] c) {
        this.helper = helper;
    }

    @Override
    public Object call() {
        return null;
    }
}
