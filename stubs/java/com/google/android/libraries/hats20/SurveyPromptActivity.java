// Stand-in for the survey library's survey screen: it keeps the answers and posts them to the survey's answer URL.
package com.google.android.libraries.hats20;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerParams;
import unnamed.DispatchRunnable;
import unnamed.HatsController;
import unnamed.HatsCookieStore;
import unnamed.PostRequest;
import unnamed.ResponseRecorder;
import unnamed.SurveyMetadata;
import unnamed.SurveyNavigator;
import unnamed.SurveyPayload;

public class SurveyPromptActivity extends Activity implements SurveyNavigator {
    private static final HatsCookieStore COOKIES = new HatsCookieStore();

    /** The follow-up URL. */
    public String m;
    /** Set once the survey is done. */
    public boolean n;
    public int page;
    public final List<String> answers = new ArrayList<>();

    /** Opens the survey for a site. */
    public static void startSurveyPrompt(Activity activity, String siteId, SurveyMetadata metadata, SurveyPayload payload,
            AnswerParams answerParams, Integer requestCode, boolean unused1, boolean unused2, int themeId) {
        Intent intent = new Intent(activity, SurveyPromptActivity.class)
                .putExtra("SiteId", siteId)
                .putExtra("SurveyMetadata", metadata)
                .putExtra("SurveyPayload", payload)
                .putExtra("AnswerParams", (java.io.Serializable) answerParams)
                .putExtra("ThemeId", themeId);
        HatsController.getInstance().getSurveyState().active = true;
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /** Opens the survey after the prompt was answered. */
    public static void v(Activity activity, String siteId, Object metadata, Object payload, ResponseRecorder recorder,
            Integer themeId, Object answerParams, Object promptConfig, int flags) {
        Intent intent = new Intent(activity, SurveyPromptActivity.class)
                .putExtra("SiteId", siteId)
                .putExtra("SurveyMetadata", (java.io.Serializable) metadata)
                .putExtra("SurveyPayload", (java.io.Serializable) payload)
                .putExtra("AnswerParams", (java.io.Serializable) answerParams)
                .putExtra("ThemeId", themeId == null ? 0 : themeId)
                .putExtra("DisplayFlags", flags);
        HatsController.getInstance().getSurveyState().active = true;
        activity.startActivity(intent);
    }

    private SurveyMetadata metadata() {
        return (SurveyMetadata) getIntent().getSerializableExtra("SurveyMetadata");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurveyMetadata metadata = metadata();
        m = metadata == null ? null : metadata.followupUrl;
    }

    /** Records the answer to the current page. */
    public void u(String answer) {
        answers.add(answer);
    }

    @Override
    public void nextPage() {
        page++;
    }

    /** Goes on after the current page: to the next page, or the survey is done. */
    public void r() {
        nextPage();
    }

    /** Sends the answers to the survey's answer URL. */
    public void q() {
        SurveyMetadata metadata = metadata();
        if (metadata == null || metadata.answerUrl.isEmpty()) {
            return;
        }
        StringBuilder body = new StringBuilder("p=").append(Uri.encode(metadata.promptParams));
        for (int i = 0; i < answers.size(); i++) {
            body.append("&r.r=").append(Uri.encode(answers.get(i)));
        }
        new DispatchRunnable(new PostRequest(metadata.answerUrl, body.toString(), COOKIES), 0, null, null).run();
    }

    @Override
    public void finish() {
        n = true;
        HatsController.getInstance().getSurveyState().active = false;
        HatsController.getInstance().getSurveyController().markSurveyFinished();
        super.finish();
    }
}
