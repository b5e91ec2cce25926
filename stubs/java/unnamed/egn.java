// Stand-in for a fluent logging API (renamed): an entry given its log site, then logged with one argument.
package unnamed;

public interface egn {
    egn h(String className, String method, int line, String file);

    void q(String message, Object arg);
}
