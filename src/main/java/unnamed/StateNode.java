/*
 * Value type pairing one state class with its transitions map. Two nodes are equal only when both
 * the class and the maps match, with the maps compared by EntityTypeSets.equal. hashCode combines
 * both hashes with the 1000003 multiplier, and a null stateType makes both equals and hashCode
 * throw.
 */
package unnamed;

public final class StateNode {
  public Class stateType;
  public ImmutableMap transitions;

  public StateNode() {
  }

  public boolean equals(Object o)
  {
    if (o == this)
    {
      return true;
    }
    else if (o instanceof StateNode)
    {
      StateNode other = (StateNode)o;
      return this.stateType.equals(other.stateType) && EntityTypeSets.equal(this.transitions, other.transitions);
    }
    else
    {
      return false;
    }
  }

  public int hashCode()
  {
    return ((this.stateType.hashCode() ^ 1000003) * 1000003 ^ this.transitions.hashCode());
  }

  public String toString()
  {
    return "State{type=" + this.stateType + ", transitions=" + this.transitions + "}";
  }

  public StateNode(Class stateType, ImmutableMap transitions) {
    this.stateType = stateType;
    this.transitions = transitions;
  }
}
