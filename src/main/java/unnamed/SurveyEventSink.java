package unnamed;

public interface SurveyEventSink {
    void onSurveyShown(String str);

    void onSurveyDismissed(String str);

    ProtoBuilder getEventBuilder();

    void onEventStarted(ProtoBuilder protoBuilder, int i);

    void onEventFinished(fjw protoBuilder, int i);

    void onReset();
}
