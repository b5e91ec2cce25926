package unnamed;

/** One analytics event id: only its first event is kept, later ones with the id are dropped. */
public final class ResultEntry {
    private boolean accepted;

    public synchronized boolean accept() {
        if (accepted) {
            return false;
        }
        accepted = true;
        return true;
    }
}
