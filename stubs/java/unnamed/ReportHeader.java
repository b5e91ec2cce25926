// Stand-in for the performance library's report header that a health-stats report carries.
package unnamed;

public final class ReportHeader {
}
