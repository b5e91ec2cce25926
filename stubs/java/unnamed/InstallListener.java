// Stand-in for the AR SDK's install flow listener (an SDK internal that the install service reports to).
package unnamed;

public interface InstallListener {
}
