/*
 * Reports shown or hidden transitions; TooltipSession records each as a phase value.
 */
package unnamed;

public interface ShowStateListener {
    void markShown();

    void markHidden();
}
