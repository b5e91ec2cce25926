/*
 * Closes a built tooltip as one handle, stored in the manager's pending map under its key: it
 * flags the session as shut down under its state lock, then closes the presenter and the layout
 * watcher.
 */
package unnamed;

public final class SessionCloser
        implements TaskHandle {
    public final TooltipSession session;
    public final ChipPresenter anchor;
    public final LayoutWatcher layoutWatcher;

    @Override
    public final void close() {
        TooltipSession session = this.session;
        ChipPresenter anchorView = this.anchor;
        LayoutWatcher layoutWatcher = this.layoutWatcher;
        // Set first, so a show task already posted finds shutdown under the same lock and returns
        // without showing.
        synchronized (session.stateLock) {
            session.shutdown = true;
        }
        anchorView.close();
        layoutWatcher.close();
    }

    public SessionCloser(TooltipSession session, ChipPresenter anchor, LayoutWatcher layoutWatcher) {
        this.session = session;
        this.anchor = anchor;
        this.layoutWatcher = layoutWatcher;
    }
}
