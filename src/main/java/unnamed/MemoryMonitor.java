/*
 * getMemoryUsageRatio divides the heap in use (total minus free) by the maximum heap; for example,
 * 300 MB in use of 600 MB gives 0.5.
 */
package unnamed;

import java.util.Stack;

public final class MemoryMonitor {
  private static final Runtime RUNTIME = Runtime.getRuntime();
  public final long maxMemory = Runtime.getRuntime().maxMemory();
  public final Stack history = new Stack();
  public long lastUsedMemory;

  public static float getMemoryUsageRatio() {
    Runtime runtime = RUNTIME;
    return (float) (runtime.totalMemory() - runtime.freeMemory()) / runtime.maxMemory();
  }
}
