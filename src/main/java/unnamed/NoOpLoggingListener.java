/*
 * Supplies a shared do-nothing LoggingListener; onLoggingEvent only reads
 * ModelDownloadManager.ocrModelNames into a local, so every event is dropped.
 */
package unnamed;

import com.google.android.libraries.lens.lenslite.api.LoggingListener;

/** A do-nothing LoggingListener. */
public final class NoOpLoggingListener implements LoggingListener {
  public static final NoOpLoggingListener INSTANCE = new NoOpLoggingListener();

  private NoOpLoggingListener() {
  }

  @Override
  public final void onLoggingEvent(int i, String str) {
    ImmutableMap immutableMap = ModelDownloadManager.ocrModelNames;
  }
}
