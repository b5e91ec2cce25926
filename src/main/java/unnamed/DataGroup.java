package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A named group of entries. */
public final class DataGroup {
    public final String name;
    public final List<GroupedData> children = new ArrayList<>();

    public DataGroup(String name) {
        this.name = name;
    }
}
