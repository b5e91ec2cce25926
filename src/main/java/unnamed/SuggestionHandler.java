/*
 * Processes frame messages for a SuggestionEngine. A message with what 1 records the frame's first
 * and current suggestions and the current time in the engine's history, then advances the engine
 * according to its updateLevel. Any other message id is only logged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class SuggestionHandler extends Handler {
  final SuggestionEngine owner;

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      case 1:
        SuggestionEngine engine = this.owner;
        ArFrame frame = (ArFrame) message.obj;
        SuggestionState suggestionState = engine.history;
        SuggestionInfo info = frame.suggestionInfo;
        // Missing suggestion info, and missing first or current parts, fall back to default
        // instances, so both history values become present.
        if (info == null) {
          info = SuggestionInfo.DEFAULT_INSTANCE;
        }
        suggestionState.updatedAt = System.currentTimeMillis();
        FirstSuggestion first = info.first;
        suggestionState.firstValue =
            Optional.of(first == null ? FirstSuggestion.DEFAULT_INSTANCE : first);
        CurrentSuggestion current = info.current;
        suggestionState.currentValue =
            Optional.of(current == null ? CurrentSuggestion.DEFAULT_INSTANCE : current);
        boolean cameraFacingInward;

        boolean justTurnedInward;

        CameraDirection cameraDirection = CameraDirection.forNumber(frame.cameraDirection);
        if (cameraDirection == null) {
          cameraDirection = CameraDirection.UNRECOGNIZED;
        }
        cameraFacingInward = cameraDirection == CameraDirection.INWARD;
        // True only when the camera faces inward and the engine was not already paused, so the
        // first inward frame after others forces level 1 once; paused then records whether this
        // frame faced inward.
        if (cameraFacingInward && !engine.paused) {
          justTurnedInward = true;
        } else {
          justTurnedInward = false;
        }
        engine.paused = cameraFacingInward;
        if (justTurnedInward) {
          engine.updateLevel = 1;
        }
        int level = engine.updateLevel;
        if (level == 0) {
          throw new NullPointerException();
        }
        // Levels 1 to 3 map to cases 0 to 2; level 0 throws and higher levels do nothing.
        switch (level - 1) {
          case 0:
            if (engine.state.updateSuggestions(frame)) {
              engine.refresh(false);
            }
            return;
          case 1:
            // Level 2 waits until lastUpdateMillis has passed, then clears the context tracker and
            // moves to level 3; before then frames only update suggestions.
            if (System.currentTimeMillis() >= engine.lastUpdateMillis) {
              SuggestionContextTracker state = engine.state;
              state.numberOfFaces = 0;
              state.frameCount = 0;
              state.firstRun = true;
              state.pendingChanges.clear();
              state.sceneScores.listener = BitSetWrapper.EMPTY;
              engine.updateLevel = 3;
              engine.onContextUpdate(frame);
              return;
            }
            engine.state.updateSuggestions(frame);
            return;
          case 2:
            engine.onContextUpdate(frame);
            return;
        }
        return ;
    }
    Log.w("Ornament.CurrentSuggestions", "Invalid message id " + message.what);
  }

  public SuggestionHandler(SuggestionEngine owner) {
    this.owner = owner;
  }
}
