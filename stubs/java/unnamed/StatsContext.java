// Stand-in for the performance library's health-stats capture context: the present name redactor and the session's name.
package unnamed;

public final class StatsContext {
    /** Holds the StatsRedactor. */
    public final Holder4 resolver;
    public final String sessionName;

    public StatsContext(Holder4 resolver, String sessionName) {
        this.resolver = resolver;
        this.sessionName = sessionName;
    }
}
