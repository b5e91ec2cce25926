// Stand-in for the link engine's trace start flag.
package unnamed;

public final class TraceState {
    public boolean started;
}
