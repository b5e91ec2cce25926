// Stand-in for the performance library's kinds of held resource whose names a redactor may hide.
package unnamed;

public enum LockType {
    WAKELOCK,
    SYNC,
    JOB,
    SENSOR
}
