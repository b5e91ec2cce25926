package unnamed;

/** Two values kept together, such as an open APK and the library entry found in it. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
