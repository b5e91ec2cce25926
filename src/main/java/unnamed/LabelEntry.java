package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The label strings stored for one language, in order. */
public final class LabelEntry {
    public final List values = new ArrayList();
}
