package unnamed;

/** The message type RuntimeConfigProto under the name that the field holding it gives. */
public interface ProfileRules {
}
