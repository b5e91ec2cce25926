package unnamed;

/** The component's observer on the activity's lifecycle registry; the registry holds it for the activity's life. */
public final class ClockListener implements Lifecycle {
}
