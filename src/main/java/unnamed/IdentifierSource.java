package unnamed;

/** A source of identifiers that a supplier is built around. */
public final class IdentifierSource {
}
