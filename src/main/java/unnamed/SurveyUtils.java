/*
 * Gathers unrelated static helpers: logging wrappers that format through safeFormat only when
 * Log.isLoggable allows the level, and precondition checks that log instead of throwing.
 * showSurvey reads a cached survey JSON from SurveyDataCache and parses it twice, into metadata
 * and into questions, while holding the DefaultSurveyController.surveyRunning lock. Only after
 * both parts validate does it mark the survey running and open a prompt dialog or
 * SurveyPromptActivity. toProtoResults turns detections into RecognitionResult messages,
 * buildFrameContext merges FrameContexts carrying such results, and toDetectionList and the
 * getFirstMetadata overloads read them back using the same presence bits and payload cases. The
 * rest are task adapters, exception and stack-trace text helpers, a depth-limited extra-value
 * reader and small integer mapping tables.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonWriter;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.hats20.SurveyPromptActivity;
import com.google.android.libraries.lens.lenslite.dynamicloading.ClientContextProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final and without fields. The static helpers need no instance, but parse and readExtraValue are
 * instance methods, so reading extras needs an instance made through the default constructor.
 */
public final class SurveyUtils {

    /**
     * Only levels 4, 5 and 6, the android.util.Log values for INFO, WARN and ERROR, produce
     * output, with the throwable's stack trace attached. Any other number returns without logging
     * anything.
     */
    public static void logWithLevelAndThrowable(int logLevel, String tag, String message, Throwable throwable) {
        switch (logLevel) {
            case 4:
                Log.i(tag, message, throwable);
                return;
            case 5:
                Log.w(tag, message, throwable);
                return;
            case 6:
                Log.e(tag, message, throwable);
                return;
            default:
                return;
        }
    }

    /**
     * Log.isLoggable is checked before formatting, so safeFormat and its String.format work are
     * skipped entirely when WARN is off for the tag. When it is on, the text goes to logWithLevel
     * at level 5.
     */
    public static void logWarnFormatted(String tag, String fmt, Object... args) {
        if (Log.isLoggable(tag, 5)) {
            logWithLevel(5, tag, safeFormat(fmt, args));
        }
    }

    /**
     * Same gate as logWarnFormatted. The throwable is passed through to Log.w, so its stack trace
     * appears under the formatted message.
     */
    public static void logWarnFormattedWithThrowable(String tag, Throwable throwable, String fmt, Object... args) {
        if (Log.isLoggable(tag, 5)) {
            logWithLevelAndThrowable(5, tag, safeFormat(fmt, args), throwable);
        }
    }

    /**
     * Compares the calling thread's Looper with the main Looper. A background thread without a
     * Looper gets null from myLooper and also fails the check. Because the failure goes through
     * checkState, it is only logged, and execution continues off the main thread.
     */
    public static void checkMainThread() {
        checkState(Looper.myLooper() == Looper.getMainLooper(), "This should be running on the main thread.");
    }

    /**
     * A false state is reported by logging an IllegalStateException that carries the message,
     * never by throwing it, so callers cannot rely on this check to stop execution.
     */
    public static void checkState(boolean state, String message) {
        if (!state) {
            logPreconditionBroken(new IllegalStateException(message));
        }
    }

    /**
     * A null argument is logged as a NullPointerException with no message, and the method returns
     * normally, so the caller goes on holding the null.
     */
    public static void checkNotNull(Object object) {
        if (object == null) {
            logPreconditionBroken(new NullPointerException());
        }
    }

    /**
     * Looks up the WindowManager through the "window" service name and asks its default display
     * for its size in pixels. The size is filled into a fresh Point on each call, so callers may
     * change the result freely.
     */
    public static Point getScreenSize(Context context) {
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        return point;
    }

    /**
     * Treats the resource id as optional. Any positive id is set and the view is made VISIBLE,
     * while zero or a negative id hides the view with GONE, so it also stops taking layout space.
     * Visibility is set on both paths, so a view reused with a different id is always shown or
     * hidden again.
     */
    public static void setImageResourceOrHide(ImageView imageView, int i) {
        if (i > 0) {
            imageView.setImageResource(i);
            imageView.setVisibility(View.VISIBLE);
            return;
        }
        imageView.setVisibility(View.GONE);
    }

    /**
     * The bug runnable is posted to the view rather than run inside this call, so it runs later on
     * the UI thread. The decor view, desiredOrientation, i2 and the target view are captured when
     * it is posted.
     */
    public static void postRunnableOnView(View view, View decorView, int desiredOrientation, int i2) {
        view.post(new bug(decorView, desiredOrientation, i2, view));
    }

    /**
     * Parsing goes through a builder obtained from the prototype, with fjq.a() passed alongside
     * the bytes. A ProtoParseException is rethrown as an unchecked IllegalStateException, so
     * callers handle no checked exception, and bad bytes surface at the call site.
     */
    public static flk parseFromBytes(flk prototype, byte[] bytes) {
        try {
            return prototype.bq().f(bytes, fjq.a()).n();
        } catch (ProtoParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns true when a survey prompt was started or a prompt dialog was already showing, and
     * false for every rejection. A siteId of "-1" is refused before any lock or cache access.
     * Everything else runs while holding the surveyRunning monitor, so two callers cannot both
     * pass the running check before one of them reaches markSurveyRunning.
     */
    public static boolean showSurvey(SurveyRequest request) {
        SurveyController controller = HatsComponent.getInstance().getSurveyController();
        if (!"-1".equals(request.siteId)) {
            synchronized (DefaultSurveyController.surveyRunning) {
                // If a survey is already marked running, the request is refused at once, and the
                // cache is left untouched.
                if (DefaultSurveyController.surveyRunning.get()) {
                    return false;
                }
                Activity activity = request.activity;
                boolean destroyed = activity.isDestroyed();
                boolean finishing = activity.isFinishing();
                // A destroyed or finishing activity cannot host the prompt, so the request is
                // dropped before the cache is read.
                if (finishing || destroyed) {
                    Log.w("HatsLibClient", "Cancelling show request, activity was null, destroyed or finishing.");
                    return false;
                }
                String siteId = request.siteId;
                Integer requestCode = request.requestCode;
                SurveyDataCache cache = SurveyDataCache.getInstance(request.activity);
                // Expired data for this site is cleared first, so the response code read next
                // reflects the cache after expiry handling.
                cache.clearIfExpired(siteId);
                // The RESPONSE_CODE entry decides the path. -1, the default when no entry exists,
                // ends the request. Any other nonzero code is also refused, and only 0 goes on to
                // read the stored content.
                int responseCode = cache.preferences.getInt(SurveyDataCache.prefKey(siteId, "RESPONSE_CODE"), -1);
                if (responseCode == -1) {
                    String.format("Checking for survey to show, Site ID %s was not in shared preferences.", siteId);
                    return false;
                }
                String.format("Checking for survey to show, Site ID %s has response code %d in shared preferences.", siteId, Integer.valueOf(responseCode));
                if (responseCode != 0) {
                    return false;
                }
                // The CONTENT entry holds the survey JSON. A missing or empty string is logged as
                // an error and refused.
                String content = cache.preferences.getString(SurveyDataCache.prefKey(siteId, "CONTENT"), null);
                if (content == null || content.isEmpty()) {
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = siteId;
                    Log.e("HatsLibClient", String.format("Attempted to start survey with site ID %s, but the json in the shared preferences was not found or was empty.", formatArgs));
                    return false;
                }
                SurveyMetadata metadata;
                // First pass: builds SurveyMetadata from params.tags and three params fields. A
                // JSONException, for example when params or tags is absent, or a
                // MalformedSurveyException ends the request with false and leaves the cached data
                // in place.
                try {
                    Resources resources = activity.getResources();
                    JSONObject params = new JSONObject(content).getJSONObject("params");
                    fjw metadataBuilder = SurveyMetadata.DEFAULT_INSTANCE.n();
                    JSONArray tags = params.getJSONArray("tags");
                    for (int tagIndex = 0; tagIndex < tags.length(); tagIndex++) {
                        // Each tag is a name=value string split at the first '=' only, so a value
                        // keeps any further '=' signs: "promptMessage=a=b" gives the name
                        // promptMessage and the value "a=b". A tag without '=' yields one part and
                        // is logged and skipped.
                        String[] tagParts = tags.getString(tagIndex).split("=", 2);
                        if (tagParts.length != 2) {
                            Log.e("Surveys", String.format("Tag couldn't be split: %s", tags.getString(tagIndex)));
                            continue;
                        }
                        String tagName = tagParts[0];
                        String tagValue = tagParts[1];
                        // 65535 is a char value that no case assigns, so a name not matched below
                        // stays at it and reaches the default branch. The hashCode switch narrows
                        // the candidate and the equals call confirms it, so a different name with
                        // the same hash still counts as unknown.
                        char c = 65535;
                        switch (tagName.hashCode()) {
                            case -1979035557:
                                if (tagName.equals("followupMessage")) {
                                    c = 3;
                                }
                                break;
                            case -1765207296:
                                if (tagName.equals("hatsNoRateLimiting")) {
                                    c = 8;
                                }
                                break;
                            case -1505536394:
                                if (tagName.equals("showInvitation")) {
                                    c = 0;
                                }
                                break;
                            case -1336354446:
                                if (tagName.equals("thankYouMessage")) {
                                    c = 2;
                                }
                                break;
                            case -1268779017:
                                if (tagName.equals("format")) {
                                    c = 5;
                                }
                                break;
                            case -1224386186:
                                if (tagName.equals("hats20")) {
                                    c = 7;
                                }
                                break;
                            case -1179592925:
                                if (tagName.equals("hatsClient")) {
                                    c = 6;
                                }
                                break;
                            case -453401085:
                                if (tagName.equals("promptMessage")) {
                                    c = 1;
                                }
                                break;
                            case 1616797635:
                                if (tagName.equals("followupUrl")) {
                                    c = 4;
                                }
                                break;
                        }
                        // Each recognised tag writes one metadata field and sets that field's
                        // presence bit: showInvitation 4, promptMessage 8, thankYouMessage 0x10,
                        // followupMessage 0x80, followupUrl 0x100. format, hatsClient, hats20 and
                        // hatsNoRateLimiting are accepted and ignored, while other names only
                        // produce a warning. A repeated tag overwrites the earlier value.
                        switch (c) {
                            case 0: {
                                // Boolean.parseBoolean yields true only for "true" in any letter
                                // case. "yes", "1" or an empty value all give false.
                                boolean showInvitation = Boolean.parseBoolean(tagValue);
                                // This guard on c and q() comes before each direct write into a
                                // builder's b field throughout this file. A new field write should
                                // keep the same order.
                                if (metadataBuilder.c) {
                                    metadataBuilder.q();
                                    metadataBuilder.c = false;
                                }
                                SurveyMetadata invitationMetadata = (SurveyMetadata) metadataBuilder.b;
                                invitationMetadata.presenceBits |= 4;
                                invitationMetadata.showInvitation = showInvitation;
                                break;
                            }
                            case 1: {
                                if (metadataBuilder.c) {
                                    metadataBuilder.q();
                                    metadataBuilder.c = false;
                                }
                                SurveyMetadata promptMetadata = (SurveyMetadata) metadataBuilder.b;
                                // Calling getClass() on the value acts as a null check: a null
                                // value throws NullPointerException here, before the field is set.
                                // The same call comes before the string and message assignments
                                // throughout this file.
                                tagValue.getClass();
                                promptMetadata.presenceBits |= 8;
                                promptMetadata.promptMessage = tagValue;
                                break;
                            }
                            case 2: {
                                if (metadataBuilder.c) {
                                    metadataBuilder.q();
                                    metadataBuilder.c = false;
                                }
                                SurveyMetadata thankYouMetadata = (SurveyMetadata) metadataBuilder.b;
                                tagValue.getClass();
                                thankYouMetadata.presenceBits |= 0x10;
                                thankYouMetadata.thankYouMessage = tagValue;
                                break;
                            }
                            case 3: {
                                if (metadataBuilder.c) {
                                    metadataBuilder.q();
                                    metadataBuilder.c = false;
                                }
                                SurveyMetadata followupMetadata = (SurveyMetadata) metadataBuilder.b;
                                tagValue.getClass();
                                followupMetadata.presenceBits |= 0x80;
                                followupMetadata.followupMessage = tagValue;
                                break;
                            }
                            case 4: {
                                if (metadataBuilder.c) {
                                    metadataBuilder.q();
                                    metadataBuilder.c = false;
                                }
                                SurveyMetadata followupUrlMetadata = (SurveyMetadata) metadataBuilder.b;
                                tagValue.getClass();
                                followupUrlMetadata.presenceBits |= 0x100;
                                followupUrlMetadata.followupUrl = tagValue;
                                break;
                            }
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                break;
                            default:
                                Log.w("Surveys", String.format("Skipping unknown tag '%s'", tagName));
                                break;
                        }
                    }
                    SurveyMetadata parsedMetadata = (SurveyMetadata) metadataBuilder.b;
                    // A parsed prompt message on a survey without an invitation is only logged.
                    // The message stays in the metadata.
                    if (!parsedMetadata.showInvitation && !parsedMetadata.promptMessage.isEmpty()) {
                        Log.w("Surveys", String.format("Survey is promptless but a prompt message was parsed: %s", ((SurveyMetadata) metadataBuilder.b).promptMessage));
                    }
                    SurveyMetadata invitationMetadata = (SurveyMetadata) metadataBuilder.b;
                    // When an invitation is shown but no prompt was parsed, a prompt string from
                    // the app's resources is filled in. The thank-you message below likewise falls
                    // back to a resource string whenever no tag supplied one.
                    if (invitationMetadata.showInvitation && invitationMetadata.promptMessage.isEmpty()) {
                        String defaultPrompt = resources.getString(2132017415);
                        if (metadataBuilder.c) {
                            metadataBuilder.q();
                            metadataBuilder.c = false;
                        }
                        SurveyMetadata promptMetadata = (SurveyMetadata) metadataBuilder.b;
                        defaultPrompt.getClass();
                        promptMetadata.presenceBits |= 8;
                        promptMetadata.promptMessage = defaultPrompt;
                    }
                    if (((SurveyMetadata) metadataBuilder.b).thankYouMessage.isEmpty()) {
                        String defaultThankYou = resources.getString(2132017417);
                        if (metadataBuilder.c) {
                            metadataBuilder.q();
                            metadataBuilder.c = false;
                        }
                        SurveyMetadata thankYouMetadata = (SurveyMetadata) metadataBuilder.b;
                        defaultThankYou.getClass();
                        thankYouMetadata.presenceBits |= 0x10;
                        thankYouMetadata.thankYouMessage = defaultThankYou;
                    }
                    // optString returns an empty string when the key is absent, so svyid,
                    // promptParams and answerUrl are not null here. svyid may stay empty, while an
                    // empty answerUrl or promptParams is rejected right after the metadata is
                    // built.
                    String surveyId = params.optString("svyid");
                    if (metadataBuilder.c) {
                        metadataBuilder.q();
                        metadataBuilder.c = false;
                    }
                    SurveyMetadata idMetadata = (SurveyMetadata) metadataBuilder.b;
                    surveyId.getClass();
                    idMetadata.presenceBits |= 2;
                    idMetadata.surveyId = surveyId;
                    String promptParams = params.optString("promptParams");
                    if (metadataBuilder.c) {
                        metadataBuilder.q();
                        metadataBuilder.c = false;
                    }
                    SurveyMetadata promptParamsMetadata = (SurveyMetadata) metadataBuilder.b;
                    promptParams.getClass();
                    promptParamsMetadata.presenceBits |= 0x20;
                    promptParamsMetadata.promptParams = promptParams;
                    String answerUrl = params.optString("answerUrl");
                    if (metadataBuilder.c) {
                        metadataBuilder.q();
                        metadataBuilder.c = false;
                    }
                    SurveyMetadata answerUrlMetadata = (SurveyMetadata) metadataBuilder.b;
                    answerUrl.getClass();
                    answerUrlMetadata.presenceBits |= 0x40;
                    answerUrlMetadata.answerUrl = answerUrl;
                    // Both checks run on the built metadata, so they see the final values after
                    // all tags and params were applied.
                    metadata = (SurveyMetadata) metadataBuilder.n();
                    if (metadata.answerUrl.isEmpty()) {
                        throw new MalformedSurveyException("Survey did not have an AnswerUrl, this is a GCS issue.");
                    }
                    if (metadata.promptParams.isEmpty()) {
                        throw new MalformedSurveyException("Survey did not have prompt params, this is a GCS issue.");
                    }
                } catch (JSONException e) {
                    Log.e("HatsLibClient", "Failed to parse JSON for survey with site ID " + siteId + ".", e);
                    return false;
                } catch (MalformedSurveyException e) {
                    Log.e("HatsLibClient", e.getMessage());
                    return false;
                }
                SurveyPayload payload;
                // Second pass: the content string is parsed again from scratch into a
                // SurveyPayload, independently of the first pass. Any failure here returns false,
                // including the number, index and array-size errors caught at the end, and the
                // cache still holds the survey.
                try {
                    JSONObject payloadParams = new JSONObject(content).getJSONObject("params");
                    fjw payloadBuilder = SurveyPayload.DEFAULT_INSTANCE.n();
                    // payload.longform_questions must exist. A missing payload object or array
                    // throws JSONException, and the survey is refused.
                    JSONArray questionsJson = payloadParams.getJSONObject("payload").getJSONArray("longform_questions");
                    List questions = new ArrayList<>();
                    for (int questionIndex = 0; questionIndex < questionsJson.length(); questionIndex++) {
                        JSONObject questionJson = questionsJson.getJSONObject(questionIndex);
                        fjw questionBuilder = SurveyQuestion.DEFAULT_INSTANCE.n();
                        // Question text is read with optString, so a missing text becomes empty
                        // here. It is rejected only in the validation loop, after every question
                        // is built.
                        String questionText = questionJson.optString("question");
                        if (questionBuilder.c) {
                            questionBuilder.q();
                            questionBuilder.c = false;
                        }
                        SurveyQuestion textQuestion = (SurveyQuestion) questionBuilder.b;
                        questionText.getClass();
                        textQuestion.questionText = questionText;
                        // The type string is required, and it maps to a question type number:
                        // multi 3, multi-select 4, open-text 5, rating 6. Any other string, such
                        // as "slider", raises MalformedSurveyException and drops the whole survey,
                        // not just this question.
                        String typeName = questionJson.getString("type");
                        int questionType;
                        char typeIndex = 65535;
                        switch (typeName.hashCode()) {
                            case -938102371:
                                if (typeName.equals("rating")) {
                                    typeIndex = 3;
                                }
                                break;
                            case 104256825:
                                if (typeName.equals("multi")) {
                                    typeIndex = 0;
                                }
                                break;
                            case 1123690512:
                                if (typeName.equals("multi-select")) {
                                    typeIndex = 1;
                                }
                                break;
                            case 1500159696:
                                if (typeName.equals("open-text")) {
                                    typeIndex = 2;
                                }
                                break;
                        }
                        switch (typeIndex) {
                            case 0:
                                questionType = 3;
                                break;
                            case 1:
                                questionType = 4;
                                break;
                            case 2:
                                questionType = 5;
                                break;
                            case 3:
                                questionType = 6;
                                break;
                            default:
                                throw new MalformedSurveyException(String.format("Question string %s was not found in the json to QuestionType map", typeName));
                        }
                        if (questionBuilder.c) {
                            questionBuilder.q();
                            questionBuilder.c = false;
                        }
                        ((SurveyQuestion) questionBuilder.b).questionType = QuestionTypes.getNumber(questionType);
                        // threshold_answers lists answer strings. When the array is present and
                        // non-empty, each answer not in it gets thresholdValue -1 and each listed
                        // one gets 0: answers ["A","B","C"] with thresholds ["C"] give -1, -1, 0.
                        // When the key is absent or the array is empty, every answer gets 0. For
                        // rating questions the same key is read again below as star numbers.
                        JSONArray thresholdJson = questionJson.optJSONArray("threshold_answers");
                        List thresholdAnswers;
                        if (thresholdJson == null) {
                            thresholdAnswers = ebf.q();
                        } else {
                            List thresholdStrings = new ArrayList<>();
                            for (int thresholdIndex = 0; thresholdIndex < thresholdJson.length(); thresholdIndex++) {
                                thresholdStrings.add(thresholdJson.getString(thresholdIndex));
                            }
                            thresholdAnswers = ebf.o(thresholdStrings);
                        }
                        // Answers are optional at this point. Multi and multi-select questions
                        // must have at least one, but that is checked only in the validation loop.
                        JSONArray answersJson = questionJson.optJSONArray("answers");
                        ebf answers;
                        if (answersJson == null) {
                            answers = ebf.q();
                        } else {
                            List answerList = new ArrayList<>();
                            for (int answerIndex = 0; answerIndex < answersJson.length(); answerIndex++) {
                                int thresholdValue;
                                if (thresholdAnswers != null && !thresholdAnswers.isEmpty()
                                        && !thresholdAnswers.contains(answersJson.getString(answerIndex))) {
                                    thresholdValue = -1;
                                } else {
                                    thresholdValue = 0;
                                }
                                fjw answerBuilder = SurveyAnswer.DEFAULT_INSTANCE.n();
                                String answerText = answersJson.getString(answerIndex);
                                if (answerBuilder.c) {
                                    answerBuilder.q();
                                    answerBuilder.c = false;
                                }
                                SurveyAnswer answer = (SurveyAnswer) answerBuilder.b;
                                answerText.getClass();
                                answer.text = answerText;
                                answer.thresholdValue = thresholdValue;
                                answerList.add((SurveyAnswer) answerBuilder.n());
                            }
                            answers = ebf.o(answerList);
                        }
                        if (questionBuilder.c) {
                            questionBuilder.q();
                            questionBuilder.c = false;
                        }
                        SurveyQuestion answersQuestion = (SurveyQuestion) questionBuilder.b;
                        // Before copying, the answer list is replaced through fkb.E when c() on it
                        // reports false. The ordering, threshold, question, e-mail, phone, point
                        // and child lists in this file go through the same step before fia.g
                        // copies into them.
                        fkm answerField = answersQuestion.answers;
                        if (!answerField.c()) {
                            answersQuestion.answers = fkb.E(answerField);
                        }
                        fia.g(answers, answersQuestion.answers);
                        // ordering is read with getInt, so a non-numeric entry throws
                        // JSONException and refuses the survey. Multi and multi-select questions
                        // must have an ordering, checked in the validation loop.
                        JSONArray orderingJson = questionJson.optJSONArray("ordering");
                        ebf ordering;
                        if (orderingJson == null) {
                            ordering = ebf.q();
                        } else {
                            List orderingList = new ArrayList<>();
                            for (int orderIndex = 0; orderIndex < orderingJson.length(); orderIndex++) {
                                orderingList.add(Integer.valueOf(orderingJson.getInt(orderIndex)));
                            }
                            ordering = ebf.o(orderingList);
                        }
                        if (questionBuilder.c) {
                            questionBuilder.q();
                            questionBuilder.c = false;
                        }
                        SurveyQuestion orderingQuestion = (SurveyQuestion) questionBuilder.b;
                        fkj orderingField = orderingQuestion.ordering;
                        if (!orderingField.c()) {
                            orderingQuestion.ordering = fkb.A(orderingField);
                        }
                        fia.g(ordering, orderingQuestion.ordering);
                        // Only rating questions, type 6, build a RatingScale. low_value goes to V
                        // before high_value, and this order is kept, since the validation loop
                        // requires the first two labels of the rating to be non-empty. num_stars
                        // defaults to 0 through optInt.
                        int parsedType = QuestionTypes.forNumber(((SurveyQuestion) questionBuilder.b).questionType);
                        if (parsedType != 0 && parsedType == 6) {
                            fjw ratingBuilder = RatingScale.DEFAULT_INSTANCE.n();
                            ratingBuilder.V(questionJson.optString("low_value"));
                            ratingBuilder.V(questionJson.optString("high_value"));
                            int numStars = questionJson.optInt("num_stars");
                            if (ratingBuilder.c) {
                                ratingBuilder.q();
                                ratingBuilder.c = false;
                            }
                            ((RatingScale) ratingBuilder.b).numStars = numStars;
                            JSONArray ratingThresholds = questionJson.optJSONArray("threshold_answers");
                            // Arrays.asList over a new Integer array gives a fixed-size list of
                            // num_stars slots; set works on it, but add would not. A negative
                            // num_stars throws NegativeArraySizeException. With 0 stars the list
                            // is empty, so any listed threshold fails on set with an index error.
                            List<Integer> thresholdValues = Arrays.asList(new Integer[questionJson.optInt("num_stars")]);
                            Collections.fill(thresholdValues, 0);
                            // With no threshold array, or an empty one, every star keeps the 0
                            // from the first fill.
                            if (ratingThresholds != null && ratingThresholds.length() != 0) {
                                Collections.fill(thresholdValues, -1);
                                for (int starIndex = 0; starIndex < ratingThresholds.length(); starIndex++) {
                                    // Threshold entries are 1-based star numbers. With num_stars 5
                                    // and thresholds ["4","5"] the list becomes [-1, -1, -1, 0,
                                    // 0]. A non-numeric entry, or a number outside 1..num_stars,
                                    // throws an exception, and the survey is dropped with a log.
                                    thresholdValues.set(Integer.parseInt(ratingThresholds.getString(starIndex)) - 1, 0);
                                }
                            }
                            if (ratingBuilder.c) {
                                ratingBuilder.q();
                                ratingBuilder.c = false;
                            }
                            RatingScale rating = (RatingScale) ratingBuilder.b;
                            fkj thresholdField = rating.thresholds;
                            if (!thresholdField.c()) {
                                rating.thresholds = fkb.A(thresholdField);
                            }
                            fia.g(thresholdValues, rating.thresholds);
                            RatingScale builtRating = (RatingScale) ratingBuilder.n();
                            if (questionBuilder.c) {
                                questionBuilder.q();
                                questionBuilder.c = false;
                            }
                            SurveyQuestion ratedQuestion = (SurveyQuestion) questionBuilder.b;
                            builtRating.getClass();
                            ratedQuestion.rating = builtRating;
                        }
                        // sprite_name "smileys" turns smileys on for any question type. Otherwise
                        // only a rating question is changed, and it gets smileys exactly when it
                        // has 5 stars: 5 gives true, while 3 or 10 gives false. Other question
                        // types keep the builder's existing useSmileys value.
                        if ("smileys".equals(questionJson.optString("sprite_name"))) {
                            if (questionBuilder.c) {
                                questionBuilder.q();
                                questionBuilder.c = false;
                            }
                            ((SurveyQuestion) questionBuilder.b).useSmileys = true;
                        } else {
                            SurveyQuestion spriteQuestion = (SurveyQuestion) questionBuilder.b;
                            int spriteType = QuestionTypes.forNumber(spriteQuestion.questionType);
                            if (spriteType != 0 && spriteType == 6) {
                                RatingScale scale = spriteQuestion.rating;
                                if (scale == null) {
                                    scale = RatingScale.DEFAULT_INSTANCE;
                                }
                                boolean fiveStars = scale.numStars == 5;
                                if (questionBuilder.c) {
                                    questionBuilder.q();
                                    questionBuilder.c = false;
                                }
                                ((SurveyQuestion) questionBuilder.b).useSmileys = fiveStars;
                            }
                        }
                        questions.add((SurveyQuestion) questionBuilder.n());
                        String.format(Locale.US, "Parsed question %d of %d with content %s", new Object[]{Integer.valueOf(questionIndex + 1), Integer.valueOf(questionsJson.length()), questionBuilder.toString()});
                    }
                    if (payloadBuilder.c) {
                        payloadBuilder.q();
                        payloadBuilder.c = false;
                    }
                    SurveyPayload payloadMessage = (SurveyPayload) payloadBuilder.b;
                    fkm questionField = payloadMessage.questions;
                    if (!questionField.c()) {
                        payloadMessage.questions = fkb.E(questionField);
                    }
                    fia.g(questions, payloadMessage.questions);
                    payload = (SurveyPayload) payloadBuilder.n();
                    // The built payload must hold at least one question, so an empty
                    // longform_questions array is refused here.
                    if (payload == null || payload.questions.size() == 0) {
                        throw new MalformedSurveyException("Survey has no questions.");
                    }
                    // Validation after building. Every question needs text. Multi-select (4) and
                    // multi (3) questions need both answers and an ordering, and a rating question
                    // (6) needs non-empty text in its first two labels. The first failure names
                    // the 1-based question number, as in "Question #2 had no question text.", and
                    // refuses the whole survey.
                    for (int index = 0; index < payload.questions.size(); index++) {
                        SurveyQuestion question = (SurveyQuestion) payload.questions.get(index);
                        if (question.questionText.isEmpty()) {
                            throw new MalformedSurveyException("Question #" + (index + 1) + " had no question text.");
                        }
                        int type = QuestionTypes.forNumber(question.questionType);
                        if (type == 4 || QuestionTypes.forNumber(question.questionType) == 3) {
                            if (question.answers.size() == 0) {
                                throw new MalformedSurveyException("Question #" + (index + 1) + " was missing answers.");
                            }
                            if (question.ordering.size() == 0) {
                                throw new MalformedSurveyException("Question #" + (index + 1) + " was missing an ordering, this likely is a GCS issue.");
                            }
                        }
                        if (QuestionTypes.forNumber(question.questionType) == 6) {
                            RatingScale lowScale = question.rating;
                            // A question without a rating message falls back to
                            // RatingScale.DEFAULT_INSTANCE before its labels are read.
                            if (lowScale == null) {
                                lowScale = RatingScale.DEFAULT_INSTANCE;
                            }
                            boolean missingText = TextUtils.isEmpty((String) lowScale.labels.get(0));
                            if (!missingText) {
                                RatingScale highScale = question.rating;
                                if (highScale == null) {
                                    highScale = RatingScale.DEFAULT_INSTANCE;
                                }
                                missingText = TextUtils.isEmpty((String) highScale.labels.get(1));
                            }
                            if (missingText) {
                                throw new MalformedSurveyException("A rating question was missing its high/low text.");
                            }
                        }
                    }
                } catch (JSONException e) {
                    Log.e("HatsLibClient", "Failed to parse JSON for survey payload with site ID " + siteId + ".", e);
                    return false;
                } catch (MalformedSurveyException e) {
                    Log.e("HatsLibClient", "Failed to parse JSON for survey payload with site ID " + siteId + ".", e);
                    return false;
                } catch (NumberFormatException | IndexOutOfBoundsException | NegativeArraySizeException e) {
                    Log.e("HatsLibClient", "Failed to parse JSON for survey payload with site ID " + siteId + ".", e);
                    return false;
                }
                ((DefaultSurveyController) controller).markSurveyRunning();
                cache.removeSurveyData(siteId);
                AnswerParams answerParams = new AnswerParams();
                // The prompt params are stored under the key "p" in the AnswerParams that is
                // handed to the dialog or the activity.
                answerParams.put("p", metadata.promptParams);
                // Smiley mode comes from the first question only, and only when it is a rating
                // question whose useSmileys was set above. Later questions do not affect it.
                int firstType = QuestionTypes.forNumber(((SurveyQuestion) payload.questions.get(0)).questionType);
                boolean useSmileys = firstType == 6 && ((SurveyQuestion) payload.questions.get(0)).useSmileys;
                // A dialog is only used when the survey has an invitation or smiley prompt and the layout allows it.
                if (!request.showAsActivity && (metadata.showInvitation || useSmileys)
                        && ((Context) new DisplayInfo(activity).context).getResources().getBoolean(2131034132)) {
                    // Two fragment APIs are handled: an activity of type ar uses the manager
                    // returned by a(), and any other activity uses the platform FragmentManager.
                    // Both first look for a fragment under the same tag and, when one is found,
                    // return true without adding a second prompt.
                    if (activity instanceof ar) {
                        bj fragmentManager = ((ar) activity).a();
                        ap existing = fragmentManager.d("com.google.android.libraries.hats20.PromptDialogFragment");
                        if (existing != null) {
                            Log.w("HatsLibClient", "PromptDialog was already open, bailing out.");
                            return true;
                        }
                        // The dialog receives its arguments before the transaction adds it under
                        // the lookup tag, so a later showSurvey call can find it.
                        ap dialog = new PromptDialogFragment();
                        dialog.K(PromptDialogArgs.create(siteId, metadata, payload, answerParams, requestCode, useSmileys));
                        bs transaction = fragmentManager.h();
                        transaction.g(0, dialog, "com.google.android.libraries.hats20.PromptDialogFragment");
                        transaction.f();
                        return true;
                    }
                    FragmentManager fragmentManager = activity.getFragmentManager();
                    Fragment fragment = fragmentManager.findFragmentByTag("com.google.android.libraries.hats20.PromptDialogFragment");
                    if (fragment != null) {
                        Log.w("HatsLibClient", "PromptDialog was already open, bailing out.");
                        return true;
                    }
                    SurveyDialogFragment dialog = new SurveyDialogFragment();
                    dialog.setArguments(PromptDialogArgs.create(siteId, metadata, payload, answerParams, requestCode, useSmileys));
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state, where a plain commit would throw IllegalStateException.
                    // Container id 0 adds the fragment without placing it in any view.
                    fragmentManager.beginTransaction()
                            .add(0, dialog, "com.google.android.libraries.hats20.PromptDialogFragment")
                            .commitAllowingStateLoss();
                    return true;
                }
                // The activity path is used when the caller asked for an activity, when there is
                // neither an invitation nor a smiley prompt, or when the layout flag is off. It
                // receives the same site id, metadata, payload, answer params and request code.
                SurveyPromptActivity.startSurveyPrompt(activity, siteId, metadata, payload, answerParams, requestCode, false, false, 2131231088);
                return true;
            }
        }
        // Reached only for the "-1" site id.
        return false;
    }

    /**
     * The task is not awaited. A TaskFuture is created, handed to the task wrapped in bst together
     * with enh.INSTANCE, and returned at once.
     */
    public static eob asFuture(bql task) {
        TaskFuture future = TaskFuture.create();
        task.e(enh.INSTANCE, new bst(future));
        return future;
    }

    /**
     * FlagsInitializer.ensureInitialized() runs before the flag supplier is read on every call, so
     * callers need no setup step of their own.
     */
    public static boolean isFeatureEnabled() {
        FlagsInitializer.ensureInitialized();
        return LensFeatureFlags.SUPPLIER.get().isEnabled();
    }

    /**
     * Compares the context's package name exactly, so only "com.google.android.gms" itself
     * matches, not other packages that share its prefix.
     */
    public static boolean isGmsPackage(Context context) {
        return "com.google.android.gms".equals(context.getPackageName());
    }

    /**
     * The four exact angles map directly, and -1 is treated like 0. Any other angle is folded into
     * [0, 360) and snapped to the nearest right angle, with each boundary going to the lower
     * quadrant: 45 gives 1, 46 gives 91, 135 gives 91, 225 gives 181, 315 gives 271 and 316 gives
     * 1.
     */
    public static int rotationToOrientation(int rotation) {
        switch (rotation) {
            case -1:
            case 0:
                return 1;
            case 90:
                return 91;
            case 180:
                return 181;
            case 270:
                return 271;
            default:
                // Normalize into [0, 360) and snap to the nearest quadrant.
                int abs = ((rotation + 360) + (Math.abs(rotation / 360) * 360)) % 360;
                // Worked values: -100 becomes 260 + 0 = 260, which gives 271. 400 becomes 760 +
                // 360 = 1120, and 1120 % 360 = 40, which gives 1. -400 becomes -40 + 360 = 320,
                // which also gives 1.
                if (abs > 315 || abs <= 45) {
                    return 1;
                }
                if (abs <= 135) {
                    return 91;
                }
                if (abs <= 225) {
                    return 181;
                }
                return 271;
        }
    }

    /**
     * The callable is passed to hm.o with a message before any work. A bno wrapping the new bqp
     * task and the callable then goes to the executor, and the task is returned without waiting,
     * so with a same-thread executor the callable may already have run.
     */
    @Deprecated
    public static bql call(Executor executor, Callable callable) {
        hm.o(callable, "Callback must not be null");
        bqp task = new bqp();
        executor.execute(new bno(task, callable, 5));
        return task;
    }

    /**
     * Builds a bqp task and passes obj to its j method before returning it, so no executor or
     * thread is involved.
     */
    public static bql forResult(Object obj) {
        bqp task = new bqp();
        task.j(obj);
        return task;
    }

    /**
     * Reads a task without blocking. When d() is true, the value of b() is returned. Otherwise a
     * task whose c flag is set throws CancellationException, and any other task throws
     * ExecutionException wrapping a(). The cancel check casts to bqp, so any other bql
     * implementation that reaches it throws ClassCastException.
     */
    public static Object getTaskResult(bql task) throws ExecutionException {
        if (task.d()) {
            return task.b();
        }
        if (((bqp) task).c) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.a());
    }

    /**
     * Registers the same listener through g and f, each with the bqo.b executor. It then casts the
     * task to bqp, queues a bqg for the listener on its f field and calls h(). A task that is not
     * a bqp throws ClassCastException after the first two registrations have already taken place.
     */
    public static void addListeners(bql task, bqq listener) {
        task.g(bqo.b, listener);
        task.f(bqo.b, listener);
        Executor executor = bqo.b;
        bqp taskImpl = (bqp) task;
        taskImpl.f.c(new bqg(executor, listener, 1));
        taskImpl.h();
    }

    /**
     * Copies each field of the barcode date-time into a CalendarDateTimeProto unchanged, with no
     * time zone or range conversion. The builder guard runs once, because all seven writes go to
     * the same message.
     */
    private static CalendarDateTimeProto toProtoDateTime(Barcode.CalendarDateTime calendarDateTime) {
        fjw builder = CalendarDateTimeProto.DEFAULT_INSTANCE.n();
        boolean isUtc = calendarDateTime.isUtc;
        if (builder.c) {
            builder.q();
            builder.c = false;
        }
        CalendarDateTimeProto dateTime = (CalendarDateTimeProto) builder.b;
        dateTime.isUtc = isUtc;
        dateTime.year = calendarDateTime.year;
        dateTime.month = calendarDateTime.month;
        dateTime.day = calendarDateTime.day;
        dateTime.hours = calendarDateTime.hours;
        dateTime.minutes = calendarDateTime.minutes;
        dateTime.seconds = calendarDateTime.seconds;
        return (CalendarDateTimeProto) builder.n();
    }

    /**
     * Reads one value at the given nesting depth. Token 1 is read as a list, with each element
     * read by a recursive call one level deeper. Tokens 6, 7 and 8 return h(), b() and o()
     * directly. Any other token throws InvalidExtraException naming the token through fbz.c and
     * giving the reader's path from d().
     */
    private final Object readExtraValue(faz reader, int recursionDepth) throws IOException, InvalidExtraException {
        // Depths 0 to 4 are read, and any value at depth 5 throws, scalars included. Starting from
        // parse, [[[[1]]]] reads the 1 at depth 4, while [[[[[1]]]]] reaches its 1 at depth 5 and
        // throws. An empty array at depth 4 passes, because no element is read.
        if (recursionDepth < 5) {
            int token = reader.p();
            switch (token - 1) {
                case 0:
                    reader.j();
                    List values = new ArrayList<>();
                    // j() runs before the first element and l() after the last. n() is checked
                    // before each element, so an empty list returns an empty ArrayList.
                    while (reader.n()) {
                        values.add(readExtraValue(reader, recursionDepth + 1));
                    }
                    reader.l();
                    return values;
                case 5:
                    return reader.h();
                case 6:
                    return reader.b();
                case 7:
                    return reader.o();
                default:
                    String path = reader.d();
                    throw new InvalidExtraException("Unsupported extra type found: " + fbz.c(token) + ": " + path);
            }
        } else {
            String path = reader.d();
            StringBuilder sb = new StringBuilder(path.length() + 49);
            sb.append("Array has a depth greater than max of 5: ");
            sb.append(path);
            throw new InvalidExtraException(sb.toString());
        }
    }

    /**
     * Every failed check in this class ends here. The exception is logged at ERROR under the
     * "Preconditions" tag with its stack trace, and never thrown.
     */
    private static void logPreconditionBroken(RuntimeException runtimeException) {
        Log.e("Preconditions", "Precondition broken. Build is not strict; continuing...", runtimeException);
    }

    /** The same for the result message under its other name (SyncState): its first page's metadata. */
    public static PageMetadata getFirstMetadata(SyncState result) {
        // Each missing level falls back to a default. A null groups field uses
        // PageGroup.DEFAULT_INSTANCE, an empty page list gives null, and a null metadata becomes
        // PageMetadata.DEFAULT_INSTANCE, so the result is never null. Pages after the first are
        // ignored.
        PageGroup group = result.groups == null ? PageGroup.DEFAULT_INSTANCE : result.groups;
        PageMetadata metadata = group.pages.isEmpty() ? null : ((PageList) group.pages.get(0)).metadata;
        return metadata == null ? PageMetadata.DEFAULT_INSTANCE : metadata;
    }

    public static ResultMetadata getFirstMetadata(FrameContext frameContext) {
        // Uses the same fallbacks as the SyncState overload: a null result list, an empty list or
        // a null metadata on the first result all give ResultMetadata.DEFAULT_INSTANCE, so callers
        // need no null checks.
        ResultList resultList = frameContext.results;
        List results = (resultList == null ? ResultList.DEFAULT_INSTANCE : resultList).results;
        ResultMetadata metadata;
        if (results.isEmpty()) {
            metadata = ResultMetadata.DEFAULT_INSTANCE;
        } else {
            metadata = ((RecognitionResult) results.get(0)).metadata;
            if (metadata == null) {
                metadata = ResultMetadata.DEFAULT_INSTANCE;
            }
        }
        return metadata;
    }

    /**
     * A string longer than 25 chars keeps its first 24 chars plus a one-char ellipsis, 25 in
     * total, so a 30-char string returns 24 + 1. A string of 25 chars or fewer is returned
     * unchanged. Cutting counts UTF-16 chars, so a surrogate pair at positions 23 and 24 is split,
     * and a null str throws NullPointerException.
     */
    public static String truncate(String str) {
        int length = str.length();
        String str2 = "\u2026";
        return length > 25 ? String.valueOf(str.substring(0, 24)).concat(str2) : str;
    }

    /**
     * The check goes by ordinal position, not by enum name. Adding or reordering EntityType
     * constants changes which types count as textual.
     */
    public static boolean isTextualType(EntityType type) {
        EntityType unknownType = EntityType.UNKNOWN_TYPE;
        // Exactly seven ordinals return true: 2, 4, 11, 22, 24, 26 and 28. Every other ordinal,
        // including any past the current last constant, returns false.
        switch (type.ordinal()) {
            case 2:
            case 4:
            case 11:
            case 22:
            case 24:
            case 26:
            case 28:
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds one ResultLog for each result in the frame's result list, in list order. An absent
     * result list falls back to ResultList.DEFAULT_INSTANCE, whose results are iterated the same
     * way.
     */
    public static ebf toDetectionList(FrameContext frameContext) {
        eba logs = ebf.f();
        ResultList resultList = frameContext.results;
        for (RecognitionResult result : (Iterable<RecognitionResult>) (resultList == null ? ResultList.DEFAULT_INSTANCE : resultList).results) {
            // The clock is read once per result, so later results in a long list report slightly
            // larger latencies. Latency is this reading minus the frame timestamp, cut to whole
            // milliseconds by TimeUnit.toMillis: a frame at 4,987,654,321 ns read at 5,000,000,000
            // ns is 12,345,679 ns apart and logs 12. The value is meaningful only if both use the
            // same clock.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            fjw logBuilder = ResultLog.DEFAULT_INSTANCE.n();
            FrameTimestamp timestamp = frameContext.timestamp;
            if (timestamp == null) {
                timestamp = FrameTimestamp.DEFAULT_INSTANCE;
            }
            long frameNanos = timestamp.elapsedRealtimeNanos;
            if (logBuilder.c) {
                logBuilder.q();
                logBuilder.c = false;
            }
            ResultLog timestampLog = (ResultLog) logBuilder.b;
            int presenceBits = timestampLog.presenceBits;
            int logType = 1;
            timestampLog.presenceBits = presenceBits | 1;
            timestampLog.frameTimestamp = frameNanos;
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            FrameTimestamp latencyTimestamp = frameContext.timestamp;
            if (latencyTimestamp == null) {
                latencyTimestamp = FrameTimestamp.DEFAULT_INSTANCE;
            }
            long millis = timeUnit.toMillis(elapsedRealtimeNanos - latencyTimestamp.elapsedRealtimeNanos);
            if (logBuilder.c) {
                logBuilder.q();
                logBuilder.c = false;
            }
            ResultLog latencyLog = (ResultLog) logBuilder.b;
            latencyLog.presenceBits |= 2;
            latencyLog.latencyMillis = millis;
            // Payload case 8 is the ScoredResult slot that toProtoResults fills, and only in that
            // case is the score copied into a ScoreLog under presence bit 0x40. The ternary
            // repeats the case test, so a payload of another kind is never cast.
            if (result.payloadCase == 8) {
                fjw scoreBuilder = ScoreLog.DEFAULT_INSTANCE.n();
                float score = (result.payloadCase == 8 ? (ScoredResult) result.payload : ScoredResult.DEFAULT_INSTANCE).score;
                if (scoreBuilder.c) {
                    scoreBuilder.q();
                    scoreBuilder.c = false;
                }
                ScoreLog scoreLog = (ScoreLog) scoreBuilder.b;
                scoreLog.presenceBits |= 1;
                scoreLog.score = score;
                ScoreLog builtScore = (ScoreLog) scoreBuilder.n();
                if (logBuilder.c) {
                    logBuilder.q();
                    logBuilder.c = false;
                }
                ResultLog scoredLog = (ResultLog) logBuilder.b;
                builtScore.getClass();
                scoredLog.score = builtScore;
                scoredLog.presenceBits |= 0x40;
            }
            // Bit 1 on the result marks attached metadata, as set by toProtoResults. Confidence is
            // copied under bit 0x20, and the type is copied only when the metadata's own bit 2 is
            // set, which toProtoResults sets together with the type.
            if ((result.presenceBits & 1) != 0) {
                ResultMetadata metadata = result.metadata;
                if (metadata == null) {
                    metadata = ResultMetadata.DEFAULT_INSTANCE;
                }
                float confidence = metadata.confidence;
                if (logBuilder.c) {
                    logBuilder.q();
                    logBuilder.c = false;
                }
                ResultLog confidenceLog = (ResultLog) logBuilder.b;
                confidenceLog.presenceBits |= 0x20;
                confidenceLog.confidence = confidence;
                if ((metadata.presenceBits & 2) != 0) {
                    // An unknown type number becomes UNKNOWN_TYPE before mapping.
                    EntityType type = EntityType.forNumber(metadata.type);
                    if (type == null) {
                        type = EntityType.UNKNOWN_TYPE;
                    }
                    // logType starts at 1 and takes a nonzero mapped value, then is decremented
                    // before it is stored. A mapped 5 stores 4, while a 0 from
                    // ResultTypes.toLogType leaves the 1 in place and stores 0.
                    int mapped = ResultTypes.toLogType(type.number);
                    if (mapped != 0) {
                        logType = mapped;
                    }
                    if (logBuilder.c) {
                        logBuilder.q();
                        logBuilder.c = false;
                    }
                    ResultLog typeLog = (ResultLog) logBuilder.b;
                    logType--;
                    typeLog.resultType = logType;
                    typeLog.presenceBits |= 8;
                }
            }
            logs.d((ResultLog) logBuilder.n());
        }
        return logs.c();
    }

    /**
     * Merges several FrameContexts into one, stamped with the given time. Annotation entries,
     * text, product and object items, and results are appended in list order, so the output keeps
     * the input order. The optional extra annotation goes after all merged entries, and the
     * optional metadata is set as an extension.
     */
    public static FrameContext buildFrameContext(List list, dxf timestampNanos, dxf annotation, dxf frameMetadata) {
        fjy contextBuilder = (fjy) FrameContext.DEFAULT_INSTANCE.n();
        fjw timestampBuilder = FrameTimestamp.DEFAULT_INSTANCE.n();
        // The cast requires timestampNanos to be a dxn whose a field holds a Long; anything else
        // throws ClassCastException, and a null a throws when it is unboxed.
        long longValue = (Long) ((dxn) timestampNanos).a;
        if (timestampBuilder.c) {
            timestampBuilder.q();
            timestampBuilder.c = false;
        }
        FrameTimestamp timestamp = (FrameTimestamp) timestampBuilder.b;
        timestamp.presenceBits |= 1;
        timestamp.elapsedRealtimeNanos = longValue;
        FrameTimestamp builtTimestamp = (FrameTimestamp) timestampBuilder.n();
        if (contextBuilder.c) {
            contextBuilder.q();
            contextBuilder.c = false;
        }
        FrameContext timestampContext = (FrameContext) contextBuilder.b;
        builtTimestamp.getClass();
        timestampContext.timestamp = builtTimestamp;
        timestampContext.presenceBits |= 1;
        // Four annotation-side builders and one result builder collect across the whole loop. Each
        // is built only once, after every input context has been copied into it.
        fjw annotationsBuilder = FrameAnnotations.DEFAULT_INSTANCE.n();
        fjw textBuilder = TextAnnotationList.DEFAULT_INSTANCE.n();
        fjw productBuilder = ProductAnnotationList.DEFAULT_INSTANCE.n();
        fjw objectBuilder = ObjectAnnotationList.DEFAULT_INSTANCE.n();
        fjw resultsBuilder = ResultList.DEFAULT_INSTANCE.n();
        for (FrameContext frameContext : (List<FrameContext>) list) {
            // A context with no annotations, or missing one of the three item lists, contributes
            // nothing to that list through the DEFAULT_INSTANCE fallbacks, instead of failing.
            FrameAnnotations sourceAnnotations = frameContext.annotations;
            if (sourceAnnotations == null) {
                sourceAnnotations = FrameAnnotations.DEFAULT_INSTANCE;
            }
            fkm entries = sourceAnnotations.entries;
            if (annotationsBuilder.c) {
                annotationsBuilder.q();
                annotationsBuilder.c = false;
            }
            FrameAnnotations targetAnnotations = (FrameAnnotations) annotationsBuilder.b;
            // ensureEntriesIsMutable is called each time before fia.g appends into entries. The
            // text, product and object lists below follow the same order.
            targetAnnotations.ensureEntriesIsMutable();
            fia.g(entries, targetAnnotations.entries);
            FrameAnnotations textSource = frameContext.annotations;
            if (textSource == null) {
                textSource = FrameAnnotations.DEFAULT_INSTANCE;
            }
            TextAnnotationList textList = textSource.textAnnotations;
            if (textList == null) {
                textList = TextAnnotationList.DEFAULT_INSTANCE;
            }
            fkm textItems = textList.items;
            if (textBuilder.c) {
                textBuilder.q();
                textBuilder.c = false;
            }
            TextAnnotationList targetText = (TextAnnotationList) textBuilder.b;
            targetText.ensureItemsIsMutable();
            fia.g(textItems, targetText.items);
            FrameAnnotations productSource = frameContext.annotations;
            if (productSource == null) {
                productSource = FrameAnnotations.DEFAULT_INSTANCE;
            }
            ProductAnnotationList productList = productSource.productAnnotations;
            if (productList == null) {
                productList = ProductAnnotationList.DEFAULT_INSTANCE;
            }
            fkm productItems = productList.items;
            if (productBuilder.c) {
                productBuilder.q();
                productBuilder.c = false;
            }
            ProductAnnotationList targetProducts = (ProductAnnotationList) productBuilder.b;
            targetProducts.ensureItemsIsMutable();
            fia.g(productItems, targetProducts.items);
            FrameAnnotations objectSource = frameContext.annotations;
            if (objectSource == null) {
                objectSource = FrameAnnotations.DEFAULT_INSTANCE;
            }
            ObjectAnnotationList objectList = objectSource.objectAnnotations;
            if (objectList == null) {
                objectList = ObjectAnnotationList.DEFAULT_INSTANCE;
            }
            fkm objectItems = objectList.items;
            if (objectBuilder.c) {
                objectBuilder.q();
                objectBuilder.c = false;
            }
            ObjectAnnotationList targetObjects = (ObjectAnnotationList) objectBuilder.b;
            targetObjects.ensureItemsIsMutable();
            fia.g(objectItems, targetObjects.items);
            ResultList results = frameContext.results;
            if (results == null) {
                results = ResultList.DEFAULT_INSTANCE;
            }
            // Results are appended through M on the result builder, one input context at a time,
            // keeping the input order.
            resultsBuilder.M(results.results);
        }
        if (annotationsBuilder.c) {
            annotationsBuilder.q();
            annotationsBuilder.c = false;
        }
        // The three item lists are attached under annotation presence bits 1, 2 and 8 even when no
        // input had any items, so the output always carries these messages, possibly empty.
        FrameAnnotations textAnnotations = (FrameAnnotations) annotationsBuilder.b;
        TextAnnotationList builtText = (TextAnnotationList) textBuilder.n();
        builtText.getClass();
        textAnnotations.textAnnotations = builtText;
        textAnnotations.presenceBits |= 1;
        if (annotationsBuilder.c) {
            annotationsBuilder.q();
            annotationsBuilder.c = false;
        }
        FrameAnnotations productAnnotations = (FrameAnnotations) annotationsBuilder.b;
        ProductAnnotationList builtProducts = (ProductAnnotationList) productBuilder.n();
        builtProducts.getClass();
        productAnnotations.productAnnotations = builtProducts;
        productAnnotations.presenceBits |= 2;
        if (annotationsBuilder.c) {
            annotationsBuilder.q();
            annotationsBuilder.c = false;
        }
        FrameAnnotations objectAnnotations = (FrameAnnotations) annotationsBuilder.b;
        ObjectAnnotationList builtObjects = (ObjectAnnotationList) objectBuilder.n();
        builtObjects.getClass();
        objectAnnotations.objectAnnotations = builtObjects;
        objectAnnotations.presenceBits |= 8;
        // When annotation.e() is true, the value from b() is appended last, after every merged
        // entry. With an empty input list, it becomes the only entry.
        if (annotation.e()) {
            FrameAnnotation frameAnnotation = (FrameAnnotation) annotation.b();
            if (annotationsBuilder.c) {
                annotationsBuilder.q();
                annotationsBuilder.c = false;
            }
            FrameAnnotations entryAnnotations = (FrameAnnotations) annotationsBuilder.b;
            entryAnnotations.ensureEntriesIsMutable();
            entryAnnotations.entries.add(frameAnnotation);
        }
        // frameMetadata is attached through bj under FrameContextExtensions.metadata only when
        // frameMetadata.e() is true. Otherwise the extension is left unset.
        if (frameMetadata.e()) {
            contextBuilder.bj(FrameContextExtensions.metadata, (FrameMetadata) frameMetadata.b());
        }
        if (contextBuilder.c) {
            contextBuilder.q();
            contextBuilder.c = false;
        }
        // Annotations are set under context bit 2 and results under bit 4, beside the timestamp's
        // bit 1. All three are set on every call, so the result always reports them present.
        FrameContext annotatedContext = (FrameContext) contextBuilder.b;
        FrameAnnotations builtAnnotations = (FrameAnnotations) annotationsBuilder.n();
        builtAnnotations.getClass();
        annotatedContext.annotations = builtAnnotations;
        annotatedContext.presenceBits |= 2;
        if (contextBuilder.c) {
            contextBuilder.q();
            contextBuilder.c = false;
        }
        FrameContext resultContext = (FrameContext) contextBuilder.b;
        ResultList builtResults = (ResultList) resultsBuilder.n();
        builtResults.getClass();
        resultContext.results = builtResults;
        resultContext.presenceBits |= 4;
        return (FrameContext) contextBuilder.n();
    }

    /**
     * Converts detections into RecognitionResult messages, one per detection and in the same
     * order, pairing detection i with timestamps entry i. The size comparison is passed to cuk.o
     * first, and each timestamp must be a non-null Long for the unboxing below. Child detections
     * are converted recursively and reuse their parent's timestamp.
     */
    public static List toProtoResults(List detections, List timestamps) {
        cuk.o(detections.size() == timestamps.size());
        List protoResults = new ArrayList<>();
        for (int i = 0; i < detections.size(); i++) {
            DetectionResult detection = (DetectionResult) detections.get(i);
            fjw resultBuilder = RecognitionResult.DEFAULT_INSTANCE.n();
            fjw metadataBuilder = ResultMetadata.DEFAULT_INSTANCE.n();
            // Metadata presence bits written in this loop: timestamp 1, type 2, confidence 4,
            // bounding box 0x10, polygon 0x20, engine 0x40, source name 0x80 and source variant
            // 0x100. toDetectionList reads bit 2 to decide whether to log the type.
            EntityType type = detection.getType();
            if (metadataBuilder.c) {
                metadataBuilder.q();
                metadataBuilder.c = false;
            }
            ResultMetadata typeMetadata = (ResultMetadata) metadataBuilder.b;
            typeMetadata.type = type.number;
            typeMetadata.presenceBits |= 2;
            float confidence = detection.getConfidence();
            if (metadataBuilder.c) {
                metadataBuilder.q();
                metadataBuilder.c = false;
            }
            ResultMetadata confidenceMetadata = (ResultMetadata) metadataBuilder.b;
            confidenceMetadata.presenceBits |= 4;
            confidenceMetadata.confidence = confidence;
            long longValue = (Long) timestamps.get(i);
            if (metadataBuilder.c) {
                metadataBuilder.q();
                metadataBuilder.c = false;
            }
            ResultMetadata timestampMetadata = (ResultMetadata) metadataBuilder.b;
            timestampMetadata.presenceBits |= 1;
            timestampMetadata.timestamp = longValue;
            String sourceName = detection.getSource().getName();
            if (metadataBuilder.c) {
                metadataBuilder.q();
                metadataBuilder.c = false;
            }
            ResultMetadata sourceMetadata = (ResultMetadata) metadataBuilder.b;
            sourceMetadata.presenceBits |= 0x80;
            sourceMetadata.sourceName = sourceName;
            RecognitionEngine engine;
            // The engine is chosen by the detection's engine ordinal, not by its name: 0 gives
            // PHOTO_OCR, 1 BARHOPPER, 2 PHILEASSTORM and anything else NONE. Reordering that enum
            // therefore changes the mapping.
            switch (detection.getEngine().ordinal()) {
                case 0:
                    engine = RecognitionEngine.PHOTO_OCR;
                    break;
                case 1:
                    engine = RecognitionEngine.BARHOPPER;
                    break;
                case 2:
                    engine = RecognitionEngine.PHILEASSTORM;
                    break;
                default:
                    engine = RecognitionEngine.NONE;
                    break;
            }
            if (metadataBuilder.c) {
                metadataBuilder.q();
                metadataBuilder.c = false;
            }
            ResultMetadata engineMetadata = (ResultMetadata) metadataBuilder.b;
            engineMetadata.engine = engine.number;
            engineMetadata.presenceBits |= 0x40;
            if (detection.getSource().getVariant().e()) {
                String variant = (String) detection.getSource().getVariant().b();
                if (metadataBuilder.c) {
                    metadataBuilder.q();
                    metadataBuilder.c = false;
                }
                ResultMetadata variantMetadata = (ResultMetadata) metadataBuilder.b;
                variantMetadata.presenceBits |= 0x100;
                variantMetadata.sourceVariant = variant;
            }
            // Only the first bounding polygon is stored. With two or more, a warning is logged
            // under "LinkPresentationResultUtil", but only if WARN is loggable for that tag. Each
            // PointF becomes a PointProto with x under bit 1 and y under bit 2, added in order.
            if (!detection.getBoundingPolygons().isEmpty()) {
                fjw polygonBuilder = PolygonProto.DEFAULT_INSTANCE.n();
                List polygons = detection.getBoundingPolygons();
                List points;
                if (polygons.isEmpty()) {
                    points = ebf.q();
                } else {
                    if (polygons.size() >= 2) {
                        logWarnFormatted("LinkPresentationResultUtil",
                                "Only the first bounding polygon is used and the rest are ignored.");
                    }
                    points = ((BoundingPolygon) polygons.get(0)).points;
                }
                for (int pointIndex = 0; pointIndex < points.size(); pointIndex++) {
                    PointF pointF = (PointF) points.get(pointIndex);
                    fjw pointBuilder = PointProto.DEFAULT_INSTANCE.n();
                    float x = pointF.x;
                    if (pointBuilder.c) {
                        pointBuilder.q();
                        pointBuilder.c = false;
                    }
                    PointProto pointX = (PointProto) pointBuilder.b;
                    pointX.presenceBits |= 1;
                    pointX.x = x;
                    float y = pointF.y;
                    if (pointBuilder.c) {
                        pointBuilder.q();
                        pointBuilder.c = false;
                    }
                    PointProto pointY = (PointProto) pointBuilder.b;
                    pointY.presenceBits |= 2;
                    pointY.y = y;
                    if (polygonBuilder.c) {
                        polygonBuilder.q();
                        polygonBuilder.c = false;
                    }
                    PolygonProto polygon = (PolygonProto) polygonBuilder.b;
                    PointProto builtPoint = (PointProto) pointBuilder.n();
                    builtPoint.getClass();
                    fkm polygonPoints = polygon.points;
                    if (!polygonPoints.c()) {
                        polygon.points = fkb.E(polygonPoints);
                    }
                    polygon.points.add(builtPoint);
                }
                PolygonProto builtPolygon = (PolygonProto) polygonBuilder.n();
                if (metadataBuilder.c) {
                    metadataBuilder.q();
                    metadataBuilder.c = false;
                }
                ResultMetadata polygonMetadata = (ResultMetadata) metadataBuilder.b;
                builtPolygon.getClass();
                polygonMetadata.boundingPolygon = builtPolygon;
                polygonMetadata.presenceBits |= 0x20;
            }
            // The box is stored as integer left, top, width and height. Width and height are
            // computed from the floats before the int cast cuts each value toward zero, so left
            // 10.7 and right 50.2 give left 10 and width 39.
            dxf boundingBox = detection.getBoundingBox();
            if (boundingBox.e()) {
                RectF rectF = (RectF) boundingBox.b();
                fjw boxBuilder = BoxProto.DEFAULT_INSTANCE.n();
                int left = (int) rectF.left;
                if (boxBuilder.c) {
                    boxBuilder.q();
                    boxBuilder.c = false;
                }
                BoxProto boxLeft = (BoxProto) boxBuilder.b;
                boxLeft.presenceBits |= 1;
                boxLeft.left = left;
                int top = (int) rectF.top;
                if (boxBuilder.c) {
                    boxBuilder.q();
                    boxBuilder.c = false;
                }
                BoxProto boxTop = (BoxProto) boxBuilder.b;
                boxTop.presenceBits |= 2;
                boxTop.top = top;
                int width = (int) (rectF.right - rectF.left);
                if (boxBuilder.c) {
                    boxBuilder.q();
                    boxBuilder.c = false;
                }
                BoxProto boxWidth = (BoxProto) boxBuilder.b;
                boxWidth.presenceBits |= 4;
                boxWidth.width = width;
                int height = (int) (rectF.bottom - rectF.top);
                if (boxBuilder.c) {
                    boxBuilder.q();
                    boxBuilder.c = false;
                }
                BoxProto boxHeight = (BoxProto) boxBuilder.b;
                boxHeight.presenceBits |= 8;
                boxHeight.height = height;
                BoxProto builtBox = (BoxProto) boxBuilder.n();
                if (metadataBuilder.c) {
                    metadataBuilder.q();
                    metadataBuilder.c = false;
                }
                ResultMetadata boxMetadata = (ResultMetadata) metadataBuilder.b;
                builtBox.getClass();
                boxMetadata.boundingBox = builtBox;
                boxMetadata.presenceBits |= 0x10;
            }
            // Labels and scores are paired by index, so getLabelScores must be present and at
            // least as long as the label list whenever labels are. Each LabelProto carries the
            // text under bit 1 and the score under bit 2, and the whole list goes to L on the
            // metadata builder.
            if (detection.getLabels().e()) {
                List labels = new ArrayList<>();
                for (int labelIndex = 0; labelIndex < ((List) detection.getLabels().b()).size(); labelIndex++) {
                    fjw labelBuilder = LabelProto.DEFAULT_INSTANCE.n();
                    String labelText = (String) ((List) detection.getLabels().b()).get(labelIndex);
                    if (labelBuilder.c) {
                        labelBuilder.q();
                        labelBuilder.c = false;
                    }
                    LabelProto labelName = (LabelProto) labelBuilder.b;
                    labelText.getClass();
                    labelName.presenceBits |= 1;
                    labelName.label = labelText;
                    float labelScore = (Float) ((List) detection.getLabelScores().b()).get(labelIndex);
                    if (labelBuilder.c) {
                        labelBuilder.q();
                        labelBuilder.c = false;
                    }
                    LabelProto labelWithScore = (LabelProto) labelBuilder.b;
                    labelWithScore.presenceBits |= 2;
                    labelWithScore.score = labelScore;
                    labels.add((LabelProto) labelBuilder.n());
                }
                metadataBuilder.L(labels);
            }
            if (resultBuilder.c) {
                resultBuilder.q();
                resultBuilder.c = false;
            }
            // The metadata is attached under result bit 1, which toDetectionList checks before
            // reading confidence and type.
            RecognitionResult metadataResult = (RecognitionResult) resultBuilder.b;
            ResultMetadata builtMetadata = (ResultMetadata) metadataBuilder.n();
            builtMetadata.getClass();
            metadataResult.metadata = builtMetadata;
            metadataResult.presenceBits |= 1;
            // All payloads share one slot keyed by payloadCase: SMS 5, geo point 6, Wi-Fi 3,
            // calendar event 2, contact 4, entity data 7, scored result 8. Each present payload
            // overwrites the slot, so when several are present the last one in this order wins; a
            // detection with both SMS and scored data keeps only the scored result.
            if (detection.getSms().e()) {
                Barcode.Sms sms = (Barcode.Sms) detection.getSms().b();
                fjw smsBuilder = SmsProto.DEFAULT_INSTANCE.n();
                String message = sms.message;
                if (smsBuilder.c) {
                    smsBuilder.q();
                    smsBuilder.c = false;
                }
                SmsProto smsProto = (SmsProto) smsBuilder.b;
                message.getClass();
                smsProto.message = message;
                String phoneNumber = sms.phoneNumber;
                phoneNumber.getClass();
                smsProto.phoneNumber = phoneNumber;
                SmsProto builtSms = (SmsProto) smsBuilder.n();
                if (resultBuilder.c) {
                    resultBuilder.q();
                    resultBuilder.c = false;
                }
                RecognitionResult smsResult = (RecognitionResult) resultBuilder.b;
                builtSms.getClass();
                smsResult.payload = builtSms;
                smsResult.payloadCase = 5;
            }
            if (detection.getGeoPoint().e()) {
                Barcode.GeoPoint point = (Barcode.GeoPoint) detection.getGeoPoint().b();
                fjw geoBuilder = GeoPointProto.DEFAULT_INSTANCE.n();
                double lat = point.lat;
                if (geoBuilder.c) {
                    geoBuilder.q();
                    geoBuilder.c = false;
                }
                GeoPointProto geoPoint = (GeoPointProto) geoBuilder.b;
                geoPoint.lat = lat;
                geoPoint.lng = point.lng;
                if (resultBuilder.c) {
                    resultBuilder.q();
                    resultBuilder.c = false;
                }
                RecognitionResult geoResult = (RecognitionResult) resultBuilder.b;
                GeoPointProto builtGeoPoint = (GeoPointProto) geoBuilder.n();
                builtGeoPoint.getClass();
                geoResult.payload = builtGeoPoint;
                geoResult.payloadCase = 6;
            }
            if (detection.getWifi().e()) {
                Barcode.WiFi wifi = (Barcode.WiFi) detection.getWifi().b();
                fjw wifiBuilder = WifiProto.DEFAULT_INSTANCE.n();
                // The barcode's encryption number is converted through WifiEncryption.forNumber.
                // The ssid and the password are null-checked with getClass() before they are set,
                // and the hidden flag is copied as is.
                WifiEncryption encryption = WifiEncryption.forNumber(wifi.encryptionType);
                if (wifiBuilder.c) {
                    wifiBuilder.q();
                    wifiBuilder.c = false;
                }
                ((WifiProto) wifiBuilder.b).encryptionType = encryption.getNumber();
                String ssid = wifi.ssid;
                if (wifiBuilder.c) {
                    wifiBuilder.q();
                    wifiBuilder.c = false;
                }
                WifiProto wifiProto = (WifiProto) wifiBuilder.b;
                ssid.getClass();
                wifiProto.ssid = ssid;
                String password = wifi.password;
                password.getClass();
                wifiProto.password = password;
                wifiProto.hidden = wifi.isHidden;
                WifiProto builtWifi = (WifiProto) wifiBuilder.n();
                if (resultBuilder.c) {
                    resultBuilder.q();
                    resultBuilder.c = false;
                }
                RecognitionResult wifiResult = (RecognitionResult) resultBuilder.b;
                builtWifi.getClass();
                wifiResult.payload = builtWifi;
                wifiResult.payloadCase = 3;
            }
            if (detection.getCalendarEvent().e()) {
                Barcode.CalendarEvent calendarEvent = (Barcode.CalendarEvent) detection.getCalendarEvent().b();
                fjw eventBuilder = CalendarEventProto.DEFAULT_INSTANCE.n();
                String summary = calendarEvent.summary;
                if (eventBuilder.c) {
                    eventBuilder.q();
                    eventBuilder.c = false;
                }
                CalendarEventProto event = (CalendarEventProto) eventBuilder.b;
                summary.getClass();
                event.summary = summary;
                String description = calendarEvent.description;
                description.getClass();
                event.description = description;
                String location = calendarEvent.location;
                location.getClass();
                event.location = location;
                String organizer = calendarEvent.organizer;
                organizer.getClass();
                event.organizer = organizer;
                String status = calendarEvent.status;
                status.getClass();
                event.status = status;
                // Start and end both go through toProtoDateTime, which copies every date-time
                // field unchanged.
                CalendarDateTimeProto start = toProtoDateTime(calendarEvent.start);
                if (eventBuilder.c) {
                    eventBuilder.q();
                    eventBuilder.c = false;
                }
                CalendarEventProto startEvent = (CalendarEventProto) eventBuilder.b;
                start.getClass();
                startEvent.start = start;
                CalendarDateTimeProto end = toProtoDateTime(calendarEvent.end);
                if (eventBuilder.c) {
                    eventBuilder.q();
                    eventBuilder.c = false;
                }
                CalendarEventProto endEvent = (CalendarEventProto) eventBuilder.b;
                end.getClass();
                endEvent.end = end;
                CalendarEventProto builtEvent = (CalendarEventProto) eventBuilder.n();
                if (resultBuilder.c) {
                    resultBuilder.q();
                    resultBuilder.c = false;
                }
                RecognitionResult eventResult = (RecognitionResult) resultBuilder.b;
                builtEvent.getClass();
                eventResult.payload = builtEvent;
                eventResult.payloadCase = 2;
            }
            if (detection.getContactInfo().e()) {
                ContactInfo contactInfo = (ContactInfo) detection.getContactInfo().b();
                fjw contactBuilder = ContactProto.DEFAULT_INSTANCE.n();
                // Each optional contact field is copied only when its e() reports it present. The
                // e-mail and phone lists are copied only when non-empty; otherwise the proto lists
                // are left untouched.
                if (contactInfo.name.e()) {
                    String name = (String) contactInfo.name.b();
                    if (contactBuilder.c) {
                        contactBuilder.q();
                        contactBuilder.c = false;
                    }
                    ((ContactProto) contactBuilder.b).name = name;
                }
                if (contactInfo.organization.e()) {
                    String organization = (String) contactInfo.organization.b();
                    if (contactBuilder.c) {
                        contactBuilder.q();
                        contactBuilder.c = false;
                    }
                    ((ContactProto) contactBuilder.b).organization = organization;
                }
                if (contactInfo.address.e()) {
                    String address = (String) contactInfo.address.b();
                    if (contactBuilder.c) {
                        contactBuilder.q();
                        contactBuilder.c = false;
                    }
                    ((ContactProto) contactBuilder.b).address = address;
                }
                if (contactInfo.title.e()) {
                    String title = (String) contactInfo.title.b();
                    if (contactBuilder.c) {
                        contactBuilder.q();
                        contactBuilder.c = false;
                    }
                    ((ContactProto) contactBuilder.b).title = title;
                }
                if (!contactInfo.emails.isEmpty()) {
                    ebf emailList = contactInfo.emails;
                    if (contactBuilder.c) {
                        contactBuilder.q();
                        contactBuilder.c = false;
                    }
                    ContactProto emailContact = (ContactProto) contactBuilder.b;
                    fkm emailField = emailContact.emails;
                    if (!emailField.c()) {
                        emailContact.emails = fkb.E(emailField);
                    }
                    fia.g(emailList, emailContact.emails);
                }
                if (!contactInfo.phoneNumbers.isEmpty()) {
                    ebf phoneNumberList = contactInfo.phoneNumbers;
                    if (contactBuilder.c) {
                        contactBuilder.q();
                        contactBuilder.c = false;
                    }
                    ContactProto phoneContact = (ContactProto) contactBuilder.b;
                    fkm phoneField = phoneContact.phoneNumbers;
                    if (!phoneField.c()) {
                        phoneContact.phoneNumbers = fkb.E(phoneField);
                    }
                    fia.g(phoneNumberList, phoneContact.phoneNumbers);
                }
                if (contactInfo.url.e()) {
                    String url = (String) contactInfo.url.b();
                    if (contactBuilder.c) {
                        contactBuilder.q();
                        contactBuilder.c = false;
                    }
                    ((ContactProto) contactBuilder.b).url = url;
                }
                ContactProto builtContact = (ContactProto) contactBuilder.n();
                if (resultBuilder.c) {
                    resultBuilder.q();
                    resultBuilder.c = false;
                }
                RecognitionResult contactResult = (RecognitionResult) resultBuilder.b;
                builtContact.getClass();
                contactResult.payload = builtContact;
                contactResult.payloadCase = 4;
            }
            // Entity data and scored results are already messages, so they are stored as they are,
            // without a builder.
            if (detection.getEntityData().e()) {
                EntityData entityData = (EntityData) detection.getEntityData().b();
                if (resultBuilder.c) {
                    resultBuilder.q();
                    resultBuilder.c = false;
                }
                RecognitionResult entityResult = (RecognitionResult) resultBuilder.b;
                entityResult.payload = entityData;
                entityResult.payloadCase = 7;
            }
            if (detection.getScoredResult().e()) {
                ScoredResult scoredResult = (ScoredResult) detection.getScoredResult().b();
                if (resultBuilder.c) {
                    resultBuilder.q();
                    resultBuilder.c = false;
                }
                RecognitionResult scoreResult = (RecognitionResult) resultBuilder.b;
                scoreResult.payload = scoredResult;
                scoreResult.payloadCase = 8;
            }
            if (detection.getChildResults().e()) {
                // Children go through this same method, with Collections.nCopies repeating the
                // parent timestamp once per child. That also keeps the two lists the same size for
                // the check at the top.
                List childResults = toProtoResults((List) detection.getChildResults().b(), Collections.nCopies(((List) detection.getChildResults().b()).size(), (Long) timestamps.get(i)));
                if (resultBuilder.c) {
                    resultBuilder.q();
                    resultBuilder.c = false;
                }
                RecognitionResult parentResult = (RecognitionResult) resultBuilder.b;
                fkm childField = parentResult.childResults;
                if (!childField.c()) {
                    parentResult.childResults = fkb.E(childField);
                }
                fia.g(childResults, parentResult.childResults);
            }
            protoResults.add((RecognitionResult) resultBuilder.n());
        }
        return protoResults;
    }

    /**
     * Gives a short identity label: "-" for null, otherwise the describe() text of a Describable
     * or the simple class name, followed by ":" and the decimal hashCode, as in "Foo:42". Two
     * distinct objects can share a hash, so the label is not guaranteed unique.
     */
    public static String describeObject(Object object) {
        if (object == null) {
            return "-";
        }
        return (object instanceof Describable ? ((Describable) object).describe() : object.getClass().getSimpleName()) + ":" + object.hashCode();
    }

    /**
     * Finds where the line starting at start ends. It returns the index of the next line feed
     * (char 10) if there is one, otherwise the last index of the string, so a final line without a
     * line feed still has an end; it returns -1 only when start is at or past the end. For
     * "ab\ncd", start 0 gives 2 and start 3 gives 4.
     */
    static int indexOfNewline(String str, int start) {
        int length = str.length();
        if (start >= length) {
            return -1;
        }
        int indexOf = str.indexOf(10, start);
        if (indexOf != -1) {
            return indexOf;
        }
        return length - 1;
    }

    // Collects the run of consecutive indented "at ..." lines that starts at or after the given offset.
    public static StackTraceSection parseStackFrame(String str, int i) {
        StackTraceSection section = null;
        // Walks line by line from i, using indexOfNewline for each line end. The loop stops when
        // that returns -1, past the end, and also when it returns 0, which a line feed at offset 0
        // produces. If no frame line is found, the result is null.
        for (int lineEnd = indexOfNewline(str, i); lineEnd > 0; lineEnd = indexOfNewline(str, i)) {
            int last = lineEnd >= str.length() ? str.length() - 1 : lineEnd;
            int pos = i;
            while (pos <= last && Character.isWhitespace(str.charAt(pos))) {
                pos++;
            }
            boolean frameLine = false;
            // A frame line needs at least one leading whitespace char, so pos must have moved past
            // i. After that come "at" and one more whitespace char, and pulling last back by 2
            // keeps pos + 1 and pos + 2 inside the line before they are read.
            if (pos > i) {
                last -= 2;
                if (pos <= last && str.charAt(pos) == 'a' && str.charAt(pos + 1) == 't') {
                    pos += 2;
                    if (Character.isWhitespace(str.charAt(pos))) {
                        // The section is created on the first match only, so start stays at the
                        // first frame line's offset, while end moves to the line end of each later
                        // match.
                        if (section == null) {
                            section = new StackTraceSection();
                            section.start = i;
                            section.text = str;
                        }
                        section.end = lineEnd;
                        frameLine = true;
                    }
                }
            }
            // The run ends at the first non-frame line after a match, which returns at once, while
            // non-frame lines before any match are skipped. Tracing "E\n\tat A\n\tat B\nX" from 2:
            // both tab lines match, the "X" line ends the run, and the section spans start 2 to
            // end 13.
            if (!frameLine && section != null) {
                return section;
            }
            i = lineEnd + 1;
        }
        return section;
    }

    /**
     * Joins the class name and message of each throwable in the cause chain with "\nCaused by: ",
     * and a null message prints as "null". Starting from i = 0, at most six throwables are
     * printed; when the sixth still has a cause, "\n(...)" is appended instead of going deeper.
     * The depth cap also keeps a cause cycle from recursing forever.
     */
    public static String toStringWithCauses(Throwable th, int i) {
        String str = th.getClass().getName() + ": " + th.getMessage();
        Throwable cause = th.getCause();
        if (cause == null) {
            return str;
        }
        if (i >= 5) {
            return str.concat("\n(...)");
        }
        return str + "\nCaused by: " + toStringWithCauses(cause, i + 1);
    }

    /**
     * Peels off wrappers whose class is exactly ExecutionException or ekc, recursing until another
     * type, or a wrapper with no cause, is reached: ExecutionException(ekc(IOException)) gives the
     * IOException. Subclasses fail the equals test and are returned as they are.
     */
    public static Throwable unwrapException(Throwable th) {
        Throwable cause = th.getCause();
        if (cause == null) {
            return th;
        }
        Class<?> cls = th.getClass();
        if (cls.equals(ExecutionException.class) || cls.equals(ekc.class)) {
            return unwrapException(cause);
        }
        return th;
    }

    /**
     * Writes each key whose value is non-null as a name followed by the value's toString(), so
     * numbers and booleans come out as JSON strings. Null values are left out rather than written
     * as null. The writer must already be inside an object, because JsonWriter.name is only valid
     * there.
     */
    public static final void writeJson(JsonWriter jsonWriter, FieldSource source) throws IOException {
        Iterator keys = ((edu) source.keys()).k_3();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = source.get(key);
            if (value != null) {
                jsonWriter.name(key).value(value.toString());
            }
        }
    }

    /**
     * A ClientContextProvider is replaced by its client context, and any other context is returned
     * as is. The returned context is not unwrapped again.
     */
    public static Context unwrapClientContext(Context context) {
        return context instanceof ClientContextProvider ? ((ClientContextProvider) context).getClientContext() : context;
    }

    /**
     * Formats with Locale.US, so numbers look the same whatever the device locale. A bad pattern
     * or a mismatched argument, such as "%d" with a String, throws a RuntimeException that is
     * caught, and a fallback message quoting the pattern and the error is returned instead. The
     * fallback uses only %s, so the logging helpers do not throw on format errors.
     */
    public static String safeFormat(String str, Object... objArr) {
        try {
            return String.format(Locale.US, str, objArr);
        } catch (RuntimeException e) {
            return String.format(Locale.US, "Unable to format log message: '%s' error:'%s'", str, e);
        }
    }

    public static void logDebugFormatted(String str, String str2, Object... objArr) {
        if (Log.isLoggable(str, 3)) {
            logWithLevel(3, str, safeFormat(str2, objArr));
        }
    }

    /**
     * As with the WARN helpers, the level check comes first, so the formatting cost is paid only
     * when ERROR is enabled for the tag.
     */
    public static void logErrorFormatted(String str, String str2, Object... objArr) {
        if (Log.isLoggable(str, 6)) {
            logWithLevel(6, str, safeFormat(str2, objArr));
        }
    }

    /**
     * Same ERROR gate as logErrorFormatted. The throwable is passed through, so its stack trace is
     * logged under the formatted message.
     */
    public static void logErrorFormattedWithThrowable(String str, Throwable th, String str2, Object... objArr) {
        if (Log.isLoggable(str, 6)) {
            logWithLevelAndThrowable(6, str, safeFormat(str2, objArr), th);
        }
    }

    /**
     * The INFO gate works the same way: nothing is formatted unless Log.isLoggable allows level 4
     * for the tag.
     */
    public static void logInfoFormatted(String str, String str2, Object... objArr) {
        if (Log.isLoggable(str, 4)) {
            logWithLevel(4, str, safeFormat(str2, objArr));
        }
    }

    /**
     * Prints the message at INFO, WARN or ERROR for levels 4, 5 and 6. Any other number is dropped
     * without output.
     */
    public static void logWithLevel(int i, String str, String str2) {
        switch (i) {
            case 4:
                Log.i(str, str2);
                return;
            case 5:
                Log.w(str, str2);
                return;
            case 6:
                Log.e(str, str2);
                return;
            default:
                return;
        }
    }

    /**
     * Entry point for reading an extra value. It starts readExtraValue at depth 0, which gives the
     * full nesting budget of five levels.
     */
    public final Object parse(faz reader) throws IOException, InvalidExtraException {
        return readExtraValue(reader, 0);
    }

    /**
     * Maps -1 through 6 and 8 through 16 to the value plus 2, so 3 gives 5 and 16 gives 18. 7, and
     * anything below -1 or above 16, gives 0, so 9 is never returned.
     */
    public static int toProtoCode(int state) {
        switch (state) {
            case -1:
                return 1;
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 8;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 12;
            case 11:
                return 13;
            case 12:
                return 14;
            case 13:
                return 15;
            case 14:
                return 16;
            case 15:
                return 17;
            case 16:
                return 18;
            default:
                return 0;
        }
    }

    public static int subtractOne(int value) {
        return value - 1;
    }

    /**
     * Only 0, 2 and 3 are mapped, each to itself plus 1. 1 and every other input give 0.
     */
    public static int toCode(int code) {
        switch (code) {
            case 0:
                return 1;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Only 1, 2 and 3 have their own names. Every other number, including 0 and negatives, gives
     * "FOUR".
     */
    public static String numberName(int number) {
        switch (number) {
            case 1:
                return "ONE";
            case 2:
                return "TWO";
            case 3:
                return "THREE";
            default:
                return "FOUR";
        }
    }

    /**
     * 0, 1 and 2 map to themselves plus 1, and every other value gives 0.
     */
    public static int mapToEnumValue(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Same table as mapToEnumValue: 0, 1 and 2 give 1, 2 and 3, and every other value gives 0.
     */
    public static int mapToEnumValueAlt(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Only 0 and 2 are mapped, to 1 and 3. 1 falls to the default and gives 0, like any other
     * value.
     */
    public static int mapToEnumCode(int value) {
        switch (value) {
            case 0:
                return 1;
            case 2:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * The arguments are passed through unchanged, in the same order as the ModelBundle
     * constructor.
     */
    public static final ModelBundle create(OcrModelFiles config, ClassificationVisionModelFiles primaryModule, EmbedderVisionModelFiles options, DetectionVisionModelFiles firstBinding, DetectionVisionModelFiles secondBinding, ClassificationVisionModelFiles secondaryModule) {
        return new ModelBundle(config, primaryModule, options, firstBinding, secondBinding, secondaryModule);
    }
}
