package unnamed;

/** The message type ClassifierOptions under the name that the field holding it gives. */
public interface ProfileOwner {
}
