// Stand-in for Play services' API client connection of one API.
package unnamed;

public final class ApiConnectionImpl implements ApiConnection {
    public final FeedbackApi api;

    public ApiConnectionImpl(FeedbackApi api) {
        this.api = api;
    }
}
