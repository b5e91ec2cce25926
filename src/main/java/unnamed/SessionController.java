/*
 * Interface for configuring, listening to, starting and stopping a tracking session.
 */
package unnamed;

public interface SessionController {
    void setSessionConfig(SuggestionEngine sessionConfig);
    void setListener(TrackingSession session);
    void start();
    void stop();
    ImmutableSet getView();
}
