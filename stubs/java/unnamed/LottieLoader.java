// Stand-in for Lottie's LottieCompositionFactory: reads an animation JSON file from assets (its in and out
// points "ip"/"op", frame rate "fr", size "w"/"h") and hands the composition to the listener on the main thread.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class LottieLoader {
    protected LottieLoader() {
    }

    public static void loadAsset(Context context, String path, CompositionListener listener) {
        AnimationComposition composition;
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            composition = new AnimationComposition(new Rect(0, 0, json.getInt("w"), json.getInt("h")),
                    (float) json.getDouble("ip"), (float) json.getDouble("op"), (float) json.getDouble("fr"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition " + path, e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onCompositionLoaded(composition));
    }
}
