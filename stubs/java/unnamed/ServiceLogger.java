// Stand-in for the measurement library's logger as the receiver sees it.
package unnamed;

public class ServiceLogger extends Logger {
}
