// Stand-in for an RPC library's channel core: its current picker, state and logger.
package unnamed;

public final class ChannelCore {
    /** Logs channel events. */
    public static final class ChannelLogger {
        public void log(int level, String message, Object... args) {
            android.util.Log.println(level >= 3 ? android.util.Log.WARN : android.util.Log.DEBUG, "Channel",
                    java.text.MessageFormat.format(message, args));
        }
    }

    /** Holds the channel state. */
    public static final class StateManager {
        public volatile ChannelState state;

        public void set(ChannelState state) {
            this.state = state;
        }
    }

    public final ChannelLogger logger = new ChannelLogger();
    public final StateManager stateManager = new StateManager();
    public volatile Object currentPicker;
    public volatile ChannelPicker picker;

    public void updatePicker(ChannelPicker picker) {
        this.picker = picker;
    }
}
