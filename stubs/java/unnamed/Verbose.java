// Stand-in for the measurement library's verbose log channel.
package unnamed;

public final class Verbose extends LogWriter {
    public Verbose() {
        super(android.util.Log.VERBOSE);
    }
}
