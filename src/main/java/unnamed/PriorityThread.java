/*
 * Thread that sets its own priority to 0 before running its task.
 */
package unnamed;

import android.os.Process;

public final class PriorityThread extends Thread {
  public PriorityThread(Runnable runnable, String name) {
    super(runnable, name);
  }

  @Override
  public final void run() {
    Process.setThreadPriority(0);
    super.run();
  }
}
