// Stand-in for Guava's Closer suppressor that calls Throwable.addSuppressed.
package unnamed;

import java.io.Closeable;

final class DirectSuppressor implements Suppressor {
  static final DirectSuppressor INSTANCE = new DirectSuppressor();

  private DirectSuppressor() {}

  @Override
  public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
    if (thrown != suppressed) thrown.addSuppressed(suppressed);
  }
}
