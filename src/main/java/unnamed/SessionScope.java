package unnamed;

/**
 * Scope of one camera screen's objects; the activity takes it from its component.
 */
public final class SessionScope {
}
