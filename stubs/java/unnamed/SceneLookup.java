// Stand-in for the native engine's entity handle (Java API of the engine, renamed): one entity of
// a registry's scene, to which events are sent.
package unnamed;

import com.google.vr.internal.lullaby.Event;
import com.google.vr.internal.lullaby.Registry;

public final class SceneLookup {
  private final Registry registry;
  private final long entity;

  private SceneLookup(Registry registry, long entity) {
    this.registry = registry;
    this.entity = entity;
  }

  public static SceneLookup create(Registry registry, long entity) {
    return new SceneLookup(registry, entity);
  }

  public static SceneLookup forEntity(Registry registry, Long entity) {
    return new SceneLookup(registry, entity == null ? 0L : entity);
  }

  public static SceneLookup find(Registry registry, long entity) {
    return new SceneLookup(registry, entity);
  }

  public long getId() {
    return entity;
  }

  /** Sends event to the entity now: the scene applies it, and its handlers get it on the main thread. */
  public void send(Event event) {
    registry.scene.sendToEntity(entity, event);
  }

  /** Same as send; the scene applies events in the order they come. */
  public void post(Event event) {
    registry.scene.sendToEntity(entity, event);
  }
}
