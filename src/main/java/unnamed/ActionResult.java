package unnamed;

/** What a chip does when tapped; run() performs it. */
public interface ActionResult extends Runnable {
}
