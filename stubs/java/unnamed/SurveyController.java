// Stand-in for the survey library's controller of the running survey.
package unnamed;

public interface SurveyController {
    void markSurveyRunning();

    void markSurveyFinished();
}
