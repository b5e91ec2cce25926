// Stand-in for a fluent logging API's entry with a log site.
package unnamed;

public interface LogApi {
    LogApi withInjectedLogSite(String className, String method, int line, String file);

    void log(String message, Object... args);
}
