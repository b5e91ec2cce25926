/*
 * Turns each of the three dismiss outcomes into one completion of the shared future: success sets
 * true, while cancel and error each set a RuntimeException, so a waiter sees the request as
 * failed.
 */
package unnamed;

import android.app.KeyguardManager;

/** Completes the given future with the outcome of a keyguard dismiss request. */
final class KeyguardDismissListener extends KeyguardManager.KeyguardDismissCallback {
  final TaskFuture completer;

  public KeyguardDismissListener(TaskFuture completer) {
    this.completer = completer;
  }

  @Override
  public final void onDismissCancelled() {
    this.completer.setException(new RuntimeException("Keyguard dismiss cancelled"));
  }

  @Override
  public final void onDismissError() {
    this.completer.setException(new RuntimeException("Keyguard dismiss error"));
  }

  @Override
  public final void onDismissSucceeded() {
    this.completer.set(true);
  }
}
