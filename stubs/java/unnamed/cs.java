// Stand-in for the support library's AlertDialog.Builder under its shortened member names (j title, f message, d cancelable, h positive, g negative, b create).
package unnamed;

import android.content.DialogInterface;

public interface cs {
    cs j(CharSequence title);

    cs f(CharSequence message);

    cs d(boolean cancelable);

    cs h(int textId, DialogInterface.OnClickListener listener);

    cs g(int textId, DialogInterface.OnClickListener listener);

    AlertDialog b();
}
