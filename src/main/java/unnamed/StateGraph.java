/*
 * Transition table keyed by state class; StateTransitioner reads each value as a map from
 * GestureEvent to the next state class. equals delegates the map comparison to
 * EntityTypeSets.equal, hashCode XORs the map's hash with 1000003, and the static methods return
 * fresh builders.
 */
package unnamed;

public final class StateGraph {
  public ImmutableMap stateMap;

  public StateGraph() {
  }

  public boolean equals(Object o)
  {
    if (o == this)
    {
      return true;
    }
    else if (o instanceof StateGraph)
    {
      StateGraph other = (StateGraph)o;
      return EntityTypeSets.equal(this.stateMap, other.stateMap);
    }
    else
    {
      return false;
    }
  }

  public int hashCode()
  {
    return this.stateMap.hashCode() ^ 1000003;
  }

  public String toString()
  {
    return "StateGraph{stateMap=" + this.stateMap + "}";
  }

  public StateGraph(ImmutableMap stateMap)
  {
    this.stateMap = stateMap;
  }

  public static ValueBuilder newMapBuilder() {
    return new ValueBuilder();
  }

  public static ChipAnimatorSets newSetBuilder() {
    return new ChipAnimatorSets();
  }

  public static ChipAnimatorSets newTableBuilder() {
    return new ChipAnimatorSets();
  }
}
