/*
 * Value pair of a GestureEvent and the state class it leads to. Equality needs both to match, and
 * hashCode computes (event ^ 1000003) * 1000003 ^ nextState in wrapping int arithmetic. A null
 * event makes both equals and hashCode throw.
 */
package unnamed;

public final class Transition2 {
  public GestureEvent event;
  public Class nextState;

  public Transition2() {
  }

  public boolean equals(Object o)
  {
    if (o == this)
    {
      return true;
    }
    else if (o instanceof Transition2)
    {
      Transition2 other = (Transition2)o;
      return this.event.equals(other.event) && this.nextState.equals(other.nextState);
    }
    else
    {
      return false;
    }
  }

  public int hashCode()
  {
    return (this.event.hashCode() ^ 1000003) * 1000003 ^ this.nextState.hashCode();
  }

  public String toString()
  {
    return "Transition{event=" + this.event + ", nextState=" + this.nextState + "}";
  }

  public Transition2(GestureEvent event, Class nextState)
  {
    this.event = event;
    this.nextState = nextState;
  }
}
