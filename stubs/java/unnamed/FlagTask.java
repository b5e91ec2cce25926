// Stand-in for the phenotype flag library's check of whether a flag source holds a value.
package unnamed;

public final class FlagTask {
    /** Holds the flag value (null when unset). */
    public static final class Source {
        public volatile Object value;
    }

    public final Source source = new Source();
    public boolean enabled;
}
