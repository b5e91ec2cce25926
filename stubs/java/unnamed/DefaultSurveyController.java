// Stand-in for the survey library's process-wide "a survey is running" state.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DefaultSurveyController implements SurveyController {
    /** Set while a survey shows; also the lock of starting one. */
    public static final AtomicBoolean surveyRunning = new AtomicBoolean();

    @Override
    public void markSurveyRunning() {
        surveyRunning.set(true);
    }

    @Override
    public void markSurveyFinished() {
        surveyRunning.set(false);
    }
}
