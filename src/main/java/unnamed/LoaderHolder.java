package unnamed;

/**
 * Reading DEFAULT_FLAG does not run the static block, since it is a compile-time constant.
 */
final class LoaderHolder {
    public static final int DEFAULT_FLAG = 0;

    static {
        // Instantiates the optional implementation if it is present; any failure is ignored.
        try {
            PlatformLoader loader = (PlatformLoader) Class.forName("acb").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
    }
}
