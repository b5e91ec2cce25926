// Stand-in for the measurement library's app identity record.
package unnamed;

public final class RecordStore {
    private final String googleAppId;

    public RecordStore(String googleAppId) {
        this.googleAppId = googleAppId;
    }

    public String getGoogleAppId() {
        return googleAppId;
    }
}
