// Stand-in for the survey library's background fetch; it reports a timeout through reportResult.
package unnamed;

import android.os.AsyncTask;

public class SurveyFetchTask extends AsyncTask<Object, Void, Object> {
    public volatile int resultCode = -1;
    public volatile int detailCode = -1;

    @Override
    protected Object doInBackground(Object... params) {
        return null;
    }

    /** Records how the fetch ended. */
    public void reportResult(int resultCode, int detailCode) {
        this.resultCode = resultCode;
        this.detailCode = detailCode;
    }
}
