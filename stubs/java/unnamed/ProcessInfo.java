// Stand-in for the performance-metrics library's process description.
package unnamed;

public final class ProcessInfo implements eql {
    public final String processName;
    public final int pid;

    public ProcessInfo(String processName, int pid) {
        this.processName = processName;
        this.pid = pid;
    }
}
