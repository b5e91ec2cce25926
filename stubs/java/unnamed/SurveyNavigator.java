// Stand-in for the survey library's page navigation of the survey activity.
package unnamed;

public interface SurveyNavigator {
    void nextPage();
}
