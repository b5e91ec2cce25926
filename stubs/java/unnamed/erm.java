// Stand-in for Firebase's component dependency (renamed): a required dependency on a type.
package unnamed;

public final class erm {
    public final Class<?> type;

    private erm(Class<?> type) {
        this.type = type;
    }

    public static erm a(Class<?> type) {
        return new erm(type);
    }
}
