// Stand-in for the survey library's show request as its builder makes it.
package unnamed;

public final class PromptRequest extends SurveyRequest {
    public final Integer themeId;

    public PromptRequest(PromptBuilder builder) {
        super(builder.activity, builder.siteId, null, builder.autoDismiss);
        this.themeId = builder.themeId;
    }
}
