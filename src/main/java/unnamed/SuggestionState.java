/*
 * Holds the first and current suggestion values, both starting Absent, and their update time.
 */
package unnamed;

public final class SuggestionState {
    public Optional firstValue;
    public Optional currentValue;
    public long updatedAt;

    public SuggestionState() {
        firstValue = Absent.INSTANCE;
        currentValue = firstValue;
        updatedAt = 0L;
    }
}
