// Stand-in for Play services' task implementation under the name its completion source uses.
package unnamed;

public class TaskImpl extends bqp {
}
