// Stand-in for the survey library's host activity of its pages.
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
}
