// Stand-in for the survey library's answer submission: the form body, the answer URL and where its cookies come from.
package unnamed;

public final class PostRequest {
    public final Object url;
    public final Object body;
    public final Object cookieSource;

    public PostRequest(String url, String body, Object cookieSource) {
        this.url = url;
        this.body = body;
        this.cookieSource = cookieSource;
    }
}
