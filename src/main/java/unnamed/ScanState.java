package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What a scanner has seen since it started: results, their count and those not yet shown. */
public final class ScanState {
    public final List results = new ArrayList();
    public int count;
    public final List pending = new ArrayList();
}
