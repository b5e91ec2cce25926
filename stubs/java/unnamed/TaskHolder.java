// Stand-in for Play services' task completion listener holder: the listener and the lock it is called under.
package unnamed;

public class TaskHolder {
    public final Object lock = new Object();
    public Object listener;
}
