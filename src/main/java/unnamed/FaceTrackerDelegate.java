/*
 * Declares eight operations an implementation must supply. start and configure take a MenuBuilder
 * and onEvent takes a Listener. Four of them return booleans, and stop takes no arguments.
 */
package unnamed;

import android.content.Context;

public interface FaceTrackerDelegate {
    void start(Context context, MenuBuilder menuBuilder);

    void configure(MenuBuilder menuBuilder, boolean flag);

    void onEvent(Listener listener);

    boolean isReady();

    boolean handleResult(SubMenuBuilder intentObject);

    boolean accepts(MenuItem2 item);

    boolean rejects(MenuItem2 item);

    void stop();
}
