// Stand-in for the survey library's multiple-choice page: its host, its answer and who hears of it.
package unnamed;

public final class MultipleChoiceFragment {
    /** Told when the page is answered. */
    public interface Callbacks {
        void notifyAnswered();
    }

    private final HostActivity activity;
    public final Callbacks callbacks;
    public String selectedText;
    public int selectedIndex = -1;

    public MultipleChoiceFragment(HostActivity activity, Callbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    public HostActivity getActivity() {
        return activity;
    }
}
