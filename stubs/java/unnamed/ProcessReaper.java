// Stand-in for the phenotype process reaper: it would kill the process to apply new flags; its condition never holds here.
package unnamed;

public final class ProcessReaper {
    /** Answers whether the process should be killed; always false in the stand-in. */
    public final Object provider = (ValueSupplier) () -> Boolean.FALSE;

    public ProcessReaper() {
    }
}
