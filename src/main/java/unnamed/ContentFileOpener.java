package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Small classes folded into one; the constructor picks the role:
 * {@code (char[])} is a set of event subscriptions held for their owner's lifetime, and
 * {@code (Context)} reads this app's package information.
 */
public final class ContentFileOpener {
    /** Package information: the context whose package is read. */
    public Object context;
    private final List<EventSubscription> subscriptions = new ArrayList<>();

    /** The argument only picks this overload. */
    public ContentFileOpener(char[] unused) {
    }

    public ContentFileOpener(Context context) {
        this.context = context;
    }

    /** The chip actions' opener: the context and the store their files go to. */
    public Object store;

    public ContentFileOpener(Context context, Object store) {
        this.context = context;
        this.store = store;
    }

    public void add(EventSubscription subscription) {
        subscriptions.add(subscription);
    }

    public void addItem(EventSubscription subscription) {
        add(subscription);
    }

    /** This app's package information, or null when the package manager can't tell it. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Ornament.PackageInfo", "Package info not found.", e);
            return null;
        }
    }
}
