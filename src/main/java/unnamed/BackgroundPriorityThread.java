/*
 * Thread that lowers its own scheduling priority to 11 before running its task.
 */
package unnamed;

import android.os.Process;

final class BackgroundPriorityThread extends Thread {
  public BackgroundPriorityThread(Runnable runnable, String name) {
    super(runnable, name);
  }

  @Override
  public final void run() {
    Process.setThreadPriority(11);
    super.run();
  }
}
