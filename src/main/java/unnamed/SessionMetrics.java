package unnamed;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The camera session's tracking metrics, reset when the render loop starts, updated on each frame
 * and logged when the session ends (SessionLogTask).
 */
public final class SessionMetrics {
    public static final String TAG = "Ornament.SessionMetrics";
    /** Sessions shorter than this are not logged. */
    public static final long minSessionMillis = 5000L;
    /** The analytics keys of each inward-camera warning. */
    public static final Map messageParams = new EnumMap(ArWarning.class);

    static {
        for (ArWarning warning : ArWarning.values()) {
            String name = warning.name().toLowerCase(java.util.Locale.US);
            messageParams.put(warning, new MessageParam("mitigation_" + name + "_count",
                    warning == ArWarning.TOO_MANY_FACES ? "mitigation_" + name + "_max" : null));
        }
    }

    public final EventLogger analytics;
    public final SurveyEventSink surveySink;
    public final TextUtilsKt textUtils;
    public final SentimentCounter statsCounter = new SentimentCounter();
    /** Shown warnings by ArWarning. */
    public final Map mitigationCounts = new EnumMap(ArWarning.class);
    /** Played animations by name: plays while visible ([0]) and while hidden ([1]). */
    public final Map primaryEntries = new LinkedHashMap();
    public final Map secondaryEntries = new LinkedHashMap();
    public boolean permissionGranted;
    public boolean isOutward = true;
    public long sessionStartMillis;
    /** The time of the last tracked frame. */
    public long trackingLostMillis;
    public boolean isTracking;
    public boolean hasInitialTracking;
    public long timeToInitialTrackingMillis;
    public long notTrackingMillis;
    public long maxNotTrackingMillis;
    public long trackedPlaneFrames;
    public long frameCount;

    public SessionMetrics(EventLogger analytics, SurveyEventSink surveySink, TextUtilsKt textUtils, byte[] unused) {
        this.analytics = analytics;
        this.surveySink = surveySink;
        this.textUtils = textUtils;
    }

    /** Adds each animation's play counts to the session's options proto. */
    public void appendEntries(Map entries, boolean secondary, ProtoBuilder optionsBuilder) {
        for (Object item : entries.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            int[] counts = (int[]) entry.getValue();
            optionsBuilder.ensureMutable();
            SurveyOptionsProto options = (SurveyOptionsProto) optionsBuilder.instance;
            if (secondary) {
                options.hints = add(options.hints, (String) entry.getKey(), counts[0]);
                options.icons = add(options.icons, (String) entry.getKey(), counts[1]);
            } else {
                options.labels = add(options.labels, (String) entry.getKey(), counts[0]);
                options.values = add(options.values, (String) entry.getKey(), counts[1]);
            }
        }
    }

    private static ProtoList add(ProtoList list, String name, int count) {
        ProtoBuilder answer = SurveyAnswerProto.DEFAULT_INSTANCE.createBuilder();
        ((SurveyAnswerProto) answer.instance).answerText = name;
        ((SurveyAnswerProto) answer.instance).optionId = count;
        ProtoList result = list.isModifiable() ? list : AbstractMessage.mutableCopy(list);
        result.add(answer.build());
        return result;
    }
}
