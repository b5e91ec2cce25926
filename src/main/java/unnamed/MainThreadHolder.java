/*
 * Shared thread-local telling each thread whether it is the main thread.
 */
package unnamed;

public final class MainThreadHolder {

  public static final ThreadLocal mainThreadFlag = new MainLooperFlag();
}
