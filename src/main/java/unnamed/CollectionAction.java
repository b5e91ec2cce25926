package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The Info button of a preview pack's banner: the dialog that tells about preview packs and
 * offers the full pack, as the info button of a section header does for a preview pack.
 */
final class CollectionAction implements Runnable {
    private final PreviewBannerViewHolder holder;
    private final CollectionDescription collection;
    private final int uiOrigin;
    private final int kind;

    CollectionAction(PreviewBannerViewHolder holder, CollectionDescription collection, int uiOrigin, int kind) {
        this.holder = holder;
        this.collection = collection;
        this.uiOrigin = uiOrigin;
        this.kind = kind;
    }

    @Override
    public void run() {
        PreviewPackManager loader = holder.adapter.loader;
        Activity activity = (Activity) ((WeakReference) loader.activityRef).get();
        if (activity == null) {
            return;
        }
        cs builder = ServiceUtils.createDialogBuilder(activity);
        builder.j(activity.getString(2132017443));
        builder.f(activity.getString(2132017650));
        builder.d(true);
        builder.h(17039370, new DialogActionListener(loader, collection, 0));
        builder.g(17039360, DismissDialogListener.noOpDefault);
        builder.b().show();
    }
}
