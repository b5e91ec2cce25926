package unnamed;

import android.content.Intent;

/** An action that opens an activity with an intent. */
public abstract class ActivityAction implements ActionResult {
    protected final ActionHelper helper;

    protected ActivityAction(ActionHelper helper) {
        this.helper = helper;
    }

    public abstract Intent getIntent();

    @Override
    public void run() {
        helper.launch(getIntent());
    }
}
