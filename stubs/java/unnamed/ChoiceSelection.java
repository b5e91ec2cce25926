// Stand-in for a pending selection in a multiple-choice survey question.
package unnamed;

import java.util.List;

public final class ChoiceSelection {
    public final MultipleChoiceFragment fragment;
    public final List options;
    public final int index;

    public ChoiceSelection(MultipleChoiceFragment fragment, List options, int index) {
        this.fragment = fragment;
        this.options = options;
        this.index = index;
    }
}
