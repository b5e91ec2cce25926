/*
 * Contract that SurveyTrigger uses in this order: isEligible first, then getSurveyId and markShown
 * before showing.
 */
package unnamed;

public interface SurveyGate {
    String getSurveyId();

    boolean isEligible();

    void markShown();
}
