package unnamed;

import java.io.Closeable;

/**
 * A strategy for "suppressing" one exception by attaching it to another exception.
 *
 * @see ResourceCloser
 */
interface Suppressor {
  /**
   * Suppresses {@code suppressed} which was thrown when attempting to close {@code closeable}.
   *
   * @param closeable the Closeable that threw {@code suppressed} when we tried to close it
   * @param thrown the Throwable to attach {@code suppressed} to
   * @param suppressed the Throwable thrown when we tried to close {@code closeable}
   */
  void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
}
