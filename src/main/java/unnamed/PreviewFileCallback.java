package unnamed;

import java.util.Map;

/** The image loader's target for a subscribed file: tells the listener when the file is loaded or fails. */
public final class PreviewFileCallback implements avr {
    private final ResourceHub hub;
    private final String name;
    private final PreviewFileListener listener;

    /** The trailing arguments only pick this overload. */
    public PreviewFileCallback(ResourceHub hub, String name, PreviewFileListener listener, byte[] a, byte[] b, byte[] c) {
        this.hub = hub;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public void onResourceReady(Object resource) {
        ChipVisibilityHelper helper = (ChipVisibilityHelper) ((Map) hub.store).get(name);
        if (helper != null) {
            listener.onLoaded(helper);
        }
    }

    @Override
    public void onLoadFailed(Exception error) {
        listener.onError();
    }

    @Override
    public void onLoadCleared() {
    }
}
