package unnamed;

/** Plays a video (DispatchRunnable kind 14). */
public interface VideoController {
  void startPlayback();
}
