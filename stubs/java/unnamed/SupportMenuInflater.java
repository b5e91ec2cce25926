// Stand-in for the appcompat library's SupportMenuInflater: inflates a menu resource with the framework inflater.
package unnamed;

import android.content.Context;
import android.view.MenuInflater;

public class SupportMenuInflater {
    private final Context context;

    public SupportMenuInflater(Context context) {
        this.context = context;
    }

    public void inflate(int menuRes, MenuBuilder menu) {
        new MenuInflater(context).inflate(menuRes, menu.base);
    }
}
