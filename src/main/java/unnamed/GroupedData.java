package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Entries sorted into named groups. */
public final class GroupedData {
    public final List<DataGroup> groups = new ArrayList<>();
}
