// Stand-in for the link engine's trace trigger.
package unnamed;

public final class TraceTrigger {
    public volatile boolean failed;
}
