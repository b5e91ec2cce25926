// Stand-in for the performance library's health-stats keyed-map converter.
package unnamed;

public final class IntMapConverters {
    public static final NamedStatsConverter a = new NamedStatsConverter();
    public static final NamedStatsConverter INSTANCE = a;

    private IntMapConverters() {
    }
}
