package unnamed;

/** A capture controller as a Delegate target. */
public interface CaptureController {
}
