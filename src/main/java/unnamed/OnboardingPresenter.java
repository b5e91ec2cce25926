package unnamed;

/** The measured size of the camera screen's UI, with its display and top inset, as the UI lays out by it. */
public final class OnboardingPresenter {
    public final DisplayInfo display;
    public final int width;
    public final int height;
    public final int topInset;

    public OnboardingPresenter(DisplayInfo display, int width, int height, int topInset) {
        this.display = display;
        this.width = width;
        this.height = height;
        this.topInset = topInset;
    }
}
