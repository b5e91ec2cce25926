// Stand-in for the survey library's error for a survey that lacks required parts.
package unnamed;

public final class MalformedSurveyException extends Exception {
    public MalformedSurveyException(String message) {
        super(message);
    }
}
