/*
 * Callbacks that TaskRunnable3 relays to each SceneInterface2 frame listener.
 */
package unnamed;

public interface LifecycleListener3 {

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

}
