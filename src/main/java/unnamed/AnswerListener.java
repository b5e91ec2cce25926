/*
 * Records a rating chosen in the survey prompt and then opens the full survey. The rating becomes
 * the answer to the first question, and a QuestionResponse is built from the controller's timer
 * and added to the response recorder's list. It then launches SurveyPromptActivity with the
 * controller's survey state, reports the prompt closed and dismisses the host dialog. The
 * controller is shared state: its answerText, timer and responseRecorder are read and written
 * here.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.hats20.SurveyPromptActivity;

import java.util.List;

final class AnswerListener implements RatingListener {
    final PromptController controller;
    final String siteId;
    final int themeId;
    final int displayFlags;

    AnswerListener(PromptController controller, String str, int i, int i2) {
        this.controller = controller;
        this.siteId = str;
        this.themeId = i;
        this.displayFlags = i2;
    }

    @Override
    public final void onRatingSelected(int i) {
        this.controller.answerText = Integer.toString(i);
        // The timer is stopped before the hasStarted and getTimestamp reads below, so the
        // timestamp is read from a stopped timer.
        this.controller.timer.stop();
        PromptController controller = this.controller;
        MessageBuilder builder = QuestionResponse.DEFAULT_INSTANCE.newBuilder();
        // If the timer never started, the response keeps the DEFAULT_INSTANCE values: no
        // timestamp, synced flag or answer text is set, even though answerText was just assigned.
        if (controller.timer.hasStarted()) {
            long timestamp = controller.timer.getTimestamp();
            // The builder may share its instance with the default message; copyOnWrite gives it a
            // private copy before any field is written. The same check comes before each later
            // write.
            if (builder.shared) {
                builder.copyOnWrite();
                builder.shared = false;
            }
            QuestionResponse response = (QuestionResponse) builder.instance;
            // Bit 2 marks timestampMillis as present and bit 1 below marks synced; each OR keeps
            // bits already set.
            int bits = response.bitField0 | 2;
            response.bitField0 = bits;
            response.timestampMillis = timestamp;
            boolean synced = controller.timer.isSynced();
            if (builder.shared) {
                builder.copyOnWrite();
                builder.shared = false;
            }
            QuestionResponse response2 = (QuestionResponse) builder.instance;
            response2.bitField0 = 1 | response2.bitField0;
            response2.synced = synced;
            String answer = controller.answerText;
            if (answer != null) {
                ((QuestionResponse) builder.instance).answerText = answer;
            }
        }
        QuestionResponse built = (QuestionResponse) builder.build();
        if (built != null) {
            SurveyQuestion question = (SurveyQuestion) controller.survey.questions.get(0);
            controller.responseRecorder.record(0, built, question);
            List list = controller.responseRecorder.responses;
            // When shouldHide is true for question 0 at this timestamp, a copy marked hidden is
            // added to the list instead of the original. record() has already received the
            // unhidden response.
            if (ResponseRecorder.shouldHide(0, built.timestampMillis)) {
                MessageBuilder copyBuilder = (MessageBuilder) built.dynamicMethod(5);
                copyBuilder.mergeFrom(built);
                if (copyBuilder.shared) {
                    copyBuilder.copyOnWrite();
                    copyBuilder.shared = false;
                }
                QuestionResponse.markHidden((QuestionResponse) copyBuilder.instance);
                built = (QuestionResponse) copyBuilder.build();
            }
            list.add(built);
        }
        Activity activity = this.controller.host.getActivity();
        String str2 = this.siteId;
        PromptController controller2 = this.controller;
        // Launches the survey with the same arguments that SubmitClickListener passes, so a rating
        // and a submit click reach the same activity.
        SurveyPromptActivity.v(activity, str2, controller2.payload, controller2.survey, controller2.responseRecorder, Integer.valueOf(this.themeId), this.controller.sessionInfo, this.controller.promptConfig, this.displayFlags);
        // The close is reported to the controller before the host dialog is dismissed.
        PromptController.onPromptClosed(this.controller);
        this.controller.host.dismissAllowingStateLoss();
    }
}
