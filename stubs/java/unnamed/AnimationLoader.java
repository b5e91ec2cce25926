// Stand-in for Lottie's LottieCompositionFactory under the name the gallery button uses.
package unnamed;

import android.content.Context;

public final class AnimationLoader extends LottieLoader {
    private AnimationLoader() {
    }

    public static void load(Context context, String path, CompositionListener listener) {
        loadAsset(context, path, listener);
    }
}
