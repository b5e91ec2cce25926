// Stand-in for Lottie's LottieListener<LottieComposition>.
package unnamed;

public interface CompositionListener {
    void onCompositionLoaded(AnimationComposition composition);
}
