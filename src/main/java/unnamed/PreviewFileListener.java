package unnamed;

/** Told when a file that was asked for (a sticker's preview or thumbnail) is loaded, or fails. */
public interface PreviewFileListener {
    void onLoaded(ChipVisibilityHelper file);

    void onError();
}
