/*
 * Resolves transitions: given the current state's class and the event it returned, looks up the
 * next state class in the StateGraph and returns the provider registered for it.
 * GestureStateMachine2 calls this after every pointer up or down and switches state only when a
 * provider comes back.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public class StateTransitioner
{
  public final ImmutableMap stateProviders;
  private final StateGraph graph;

  public Optional getNewStateProvider(
      Class curState, GestureEvent event)
  {
    String.format("getNewStateProvider current state %s, event %s", curState.getCanonicalName(), event);
    // Both map levels must contain the key and a provider must be registered for the target; any
    // miss returns Absent.INSTANCE, which leaves the machine in its current state.
    if (this.graph.stateMap.containsKey(curState) && ((ImmutableMap)this.graph.stateMap.get(curState)).containsKey(event)) {
      Class nextState = (Class)((ImmutableMap)this.graph.stateMap.get(curState)).get(event);
      if (this.stateProviders.containsKey(nextState)) {
        Class providedState = (Class)((ImmutableMap)this.graph.stateMap.get(curState)).get(event);
        return Optional.of((Provider2)this.stateProviders.get(providedState));
      }
    }
    return Absent.INSTANCE;
  }

  public StateTransitioner(StateGraph graph, ImmutableMap stateProviders) {
    this.graph = graph;
    this.stateProviders = stateProviders;
    // Collects every state named in the graph, as a source or as a transition target.
    HashSet states = new HashSet();
    Iterator iterator = this.graph.stateMap.keySet().iterator();

    while(iterator.hasNext()) {
      Class next = (Class)iterator.next();
      states.add(next);
      states.addAll(((ImmutableMap)this.graph.stateMap.get(next)).values());
    }

    states.size();
  }
}
