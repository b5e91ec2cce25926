// Stand-in for the thread helpers under another name; see ThreadChecks.
package unnamed;

public final class Threads {
  private Threads() {}

  public static void checkMainThread() {
    ThreadChecks.checkMainThread();
  }
}
