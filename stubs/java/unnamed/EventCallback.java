// Stand-in for the native engine's event handler interface (Java API of the engine, renamed).
package unnamed;

import com.google.vr.internal.lullaby.Event;

public interface EventCallback {
  void onEvent(Event event);
}
