package unnamed;

/**
 * What the app knows about the build it runs in.
 */
public interface BuildInfo {
    boolean isDebugBuild();
}
