package unnamed;

import android.app.Activity;

/**
 * Activity base that owns the lifecycle registry and tells it each lifecycle step and each
 * permission result, so the mixins that registered with it follow the activity.
 */
public class BaseActivity extends Activity {
    public final Clock lifecycle = new Clock();

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.onResume();
    }

    @Override
    protected void onPause() {
        lifecycle.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        lifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
