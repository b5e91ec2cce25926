// Stand-in for the native engine's handler table (Java API of the engine, renamed): the handlers
// one owner registered with a Dispatcher.
package unnamed;

import android.util.LongSparseArray;

public final class EventKey {
  public final Object lock = new Object();
  /** Entity -> LongSparseArray of event hash -> Dispatcher.Connection. */
  public final LongSparseArray handlers = new LongSparseArray();
  /** Event hash -> List of EventCallback, for the events of every entity. */
  public final LongSparseArray globalHandlers = new LongSparseArray();
}
