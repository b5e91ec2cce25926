// Stand-in for a fluent logging API's entry with a source.
package unnamed;

public interface LoggerApi {
    LoggerApi withSource(String className, String method, int line, String file);

    void log(String message, Object... args);
}
