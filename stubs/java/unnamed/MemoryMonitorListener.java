// Stand-in for the memory monitor's listener of one view: the view to refresh with each sample.
package unnamed;

import com.google.android.libraries.memorymonitor.MemoryMonitorView;

public final class MemoryMonitorListener extends Delegate {
    public MemoryMonitorListener(MemoryMonitorView view) {
        super(view);
    }
}
