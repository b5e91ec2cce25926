// Stand-in for the phenotype flag library's lazy initialization check.
package unnamed;

public final class FlagsInitializer {
    private FlagsInitializer() {
    }

    /** Flags need the installed context; without it they answer their defaults. */
    public static boolean ensureInitialized() {
        return ConfigHolder2.get() != null;
    }
}
