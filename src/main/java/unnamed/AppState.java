package unnamed;

/** The shopping screen's state object of its graph; the screen keeps it for its lifetime. */
public final class AppState {
}
