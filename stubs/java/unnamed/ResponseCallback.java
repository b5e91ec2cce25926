// Stand-in for the survey library's answer-submission callback: keeps the server's cookie and reports the outcome.
package unnamed;

import android.util.Log;

public final class ResponseCallback {
    public final PostRequest request;
    public volatile int responseCode = -1;

    public ResponseCallback(PostRequest request, byte[] unused1, byte[] unused2) {
        this.request = request;
    }

    public void onResponse(int code, String cookie) {
        responseCode = code;
        if (request.cookieSource instanceof HatsCookieStore) {
            ((HatsCookieStore) request.cookieSource).setCookie((String) request.url, cookie);
        }
        if (code != 200) {
            Log.w("HatsLibClient", "Answer submission got HTTP " + code);
        }
    }

    public void onFailure(Exception e) {
        Log.e("HatsLibClient", "Answer submission failed", e);
    }
}
