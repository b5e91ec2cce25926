// Stand-in for the survey library's record of the answers given, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResponseRecorder {
    /** Answers faster than this are hidden (treated as not read). */
    static final long MIN_ANSWER_MILLIS = 1500L;

    public final List responses = new ArrayList();
    public final List answeredQuestions = new ArrayList();

    /** Notes the answer to question {@code index}. */
    public void record(int index, QuestionResponse response, SurveyQuestion question) {
        while (answeredQuestions.size() <= index) {
            answeredQuestions.add(null);
        }
        answeredQuestions.set(index, question);
    }

    /** Whether an answer given this fast should be hidden. */
    public static boolean shouldHide(int index, long answerMillis) {
        return answerMillis < MIN_ANSWER_MILLIS;
    }
}
