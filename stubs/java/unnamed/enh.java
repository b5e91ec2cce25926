// Stand-in for a direct executor under its obfuscated name: runs each task at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class enh implements Executor {
  public static final enh INSTANCE = new enh();

  private enh() {}

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
