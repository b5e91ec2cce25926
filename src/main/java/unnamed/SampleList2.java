package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Two lists of samples, b and c; it is empty when both are. */
public final class SampleList2 {
    public final List b = new ArrayList();
    public final List c = new ArrayList();
}
