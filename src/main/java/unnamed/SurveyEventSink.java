package unnamed;

public interface SurveyEventSink {
    void onSurveyShown(String str);

    void onSurveyDismissed(String str);

    ProtoBuilder getEventBuilder();

    void onEventStarted(ProtoBuilder protoBuilder, int i);

    void onEventFinished(ProtoBuilder protoBuilder, int i);

    void onReset();
}
