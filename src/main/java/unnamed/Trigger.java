package unnamed;

/** What sets off a state machine's transition; fire() runs it. */
public interface Trigger {
  void fire();
}
