/*
 * FrameSequenceDrawable whose start() does nothing, so calls to start never begin the animation.
 * AssetIcon returns it when autoStart is false.
 */
package unnamed;

import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;

final class NoAutoStartFrameSequenceDrawable extends FrameSequenceDrawable {

  public NoAutoStartFrameSequenceDrawable(FrameSequence frameSequence) {
    super(frameSequence);
  }

  @Override
  public final void start() {
  }

}
