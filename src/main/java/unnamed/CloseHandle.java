package unnamed;

/** Marks a canvas closed: once set, no more draw commands are taken. */
public final class CloseHandle {
}
