package unnamed;

/** Told of a placement's steps, of the placement lock, and of the camera losing its tracking. */
public interface PlacementListener {
    default void onPlacementStarted() {
    }

    default void onPlacementMoved() {
    }

    default void onPlacementEnded() {
    }

    default void onPlacementCancelled() {
    }

    default void onLocked() {
    }

    default void onUnlocked() {
    }

    default void onTrackingLost() {
    }

    default void onTrackingRecovered() {
    }
}
