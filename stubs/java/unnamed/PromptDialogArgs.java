// Stand-in for the survey library's arguments of the prompt dialog.
package unnamed;

import android.os.Bundle;

public final class PromptDialogArgs {
    private PromptDialogArgs() {
    }

    public static Bundle create(String siteId, SurveyMetadata metadata, SurveyPayload payload, AnswerParams answerParams,
            Integer requestCode, boolean useSmileys) {
        Bundle args = new Bundle();
        args.putString("SiteId", siteId);
        args.putSerializable("AnswerParams", (java.io.Serializable) answerParams);
        args.putSerializable("SurveyMetadata", metadata);
        args.putSerializable("SurveyPayload", payload);
        if (requestCode != null) {
            args.putInt("RequestCode", requestCode);
        }
        args.putBoolean("UseSmileys", useSmileys);
        return args;
    }
}
