// Stand-in for the performance library's health-stats set converter.
package unnamed;

public final class SetConverters {
    public static final NamedStatsConverter a = new NamedStatsConverter();
    public static final NamedStatsConverter INSTANCE = a;

    private SetConverters() {
    }
}
