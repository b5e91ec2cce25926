package unnamed;

public final class SharedConstants {
    /**
     * One shared pool, created when this class is first loaded.
     */
    public static final ExecutorPool defaultValue = new ExecutorPool(14);
}
