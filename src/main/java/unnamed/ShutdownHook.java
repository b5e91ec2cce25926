/*
 * One-method contract for work run at shutdown; CpuProfilingService implements it.
 */
package unnamed;

public interface ShutdownHook {
  void stop();
}
