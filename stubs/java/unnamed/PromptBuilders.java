// Stand-in for the survey library's entry point for show requests.
package unnamed;

import android.app.Activity;

public final class PromptBuilders {
    private PromptBuilders() {
    }

    public static PromptBuilder forActivity(Activity activity) {
        return new PromptBuilder(activity);
    }
}
