// Stand-in for one option of a multiple-choice survey question.
package unnamed;

public final class ChoiceOption {
    public final String text;

    public ChoiceOption(String text) {
        this.text = text;
    }
}
