// Stand-in for the survey library's prompt: the invitation with a rating or a button that opens the survey.
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.hats20.view.RatingView;

public final class PromptController {
    /** Times the answer to the prompt. */
    public static final class Timer {
        private long startedAt = -1L;
        private long stoppedAt = -1L;

        void start() {
            if (startedAt < 0L) {
                startedAt = SystemClock.elapsedRealtime();
            }
        }

        public void stop() {
            if (startedAt >= 0L && stoppedAt < 0L) {
                stoppedAt = SystemClock.elapsedRealtime();
            }
        }

        public boolean hasStarted() {
            return startedAt >= 0L;
        }

        /** Milliseconds from the prompt showing to the answer (or to now). */
        public long getTimestamp() {
            return (stoppedAt >= 0L ? stoppedAt : SystemClock.elapsedRealtime()) - startedAt;
        }

        /** The clock is the device's own, so the time needs no syncing. */
        public boolean isSynced() {
            return true;
        }
    }

    public final SurveyHost host;
    public final Timer timer = new Timer();
    public final ResponseRecorder responseRecorder = new ResponseRecorder();
    public SurveyMetadata payload;
    public SurveyPayload survey;
    public Object sessionInfo;
    public Object promptConfig;
    public String answerText;
    public boolean closed;

    public PromptController(SurveyHost host) {
        this.host = host;
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        Bundle args = host.getArguments();
        String siteId = args.getString("SiteId");
        payload = (SurveyMetadata) args.getSerializable("SurveyMetadata");
        survey = (SurveyPayload) args.getSerializable("SurveyPayload");
        sessionInfo = args.getSerializable("AnswerParams");
        Activity activity = host.getActivity();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView prompt = new TextView(activity);
        prompt.setText(payload.promptMessage);
        layout.addView(prompt);
        if (args.getBoolean("UseSmileys")) {
            RatingView rating = new RatingView(activity);
            rating.a = new AnswerListener(this, siteId, 0, 0);
            layout.addView(rating);
        } else {
            Button take = new Button(activity);
            take.setText(android.R.string.ok);
            take.setOnClickListener(new SubmitClickListener(this, siteId, 0, 0));
            layout.addView(take);
        }
        return layout;
    }

    public void resume() {
        timer.start();
    }

    public void pause() {
    }

    public void destroy() {
        closed = true;
    }

    /** The prompt closed; the survey activity, if opened, carries on. */
    public static void onPromptClosed(PromptController controller) {
        controller.closed = true;
    }
}
