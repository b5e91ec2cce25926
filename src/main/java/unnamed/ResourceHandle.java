package unnamed;

/** A handle to a held resource; a holder built around it keeps it as its value. */
public final class ResourceHandle {
}
