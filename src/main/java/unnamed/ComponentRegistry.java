package unnamed;

/** The activity's lifecycle registry as the shopping views see it: the activity's {@link Clock}. */
public interface ComponentRegistry extends ObserverRegistry {
}
