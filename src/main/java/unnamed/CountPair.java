package unnamed;

/** Two counts, b and c; it is empty when neither is positive. */
public final class CountPair {
    public long b;
    public long c;
}
