/*
 * Holds five tuning values for a gleams engine controller, and compares, hashes and prints them
 * field by field. The no-argument constructor leaves every field false or zero. The three-argument
 * constructor sets clearsCurrResultOnNewPoi to true and maxResults to 1, and takes the three time
 * values from its caller.
 */
package unnamed;

public final class GleamsEngineControllerSettings {
    public boolean clearsCurrResultOnNewPoi;
    public int maxResults;
    public long timeBeforeRemovingAbsentResultMillis;
    public long minTimeToDisplayGleamMillis;
    public long maxTimeToleranceForGleamability;

    public GleamsEngineControllerSettings() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof GleamsEngineControllerSettings) {
            GleamsEngineControllerSettings that = 
                (GleamsEngineControllerSettings) other;
            // Compares all five fields with ==, the same fields hashCode mixes, so equal settings
            // always hash equally.
            return clearsCurrResultOnNewPoi == that.clearsCurrResultOnNewPoi && 
                   maxResults == that.maxResults && 
                   timeBeforeRemovingAbsentResultMillis == that.timeBeforeRemovingAbsentResultMillis &&
                   minTimeToDisplayGleamMillis == that.minTimeToDisplayGleamMillis && 
                   maxTimeToleranceForGleamability == that.maxTimeToleranceForGleamability;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "GleamsEngineControllerSettings{newPoiClearsCurrResult=" + clearsCurrResultOnNewPoi + 
               ", maxResults=" + maxResults + 
               ", timeBeforeRemovingAbsentResultMillis=" + timeBeforeRemovingAbsentResultMillis + 
               ", minTimeToDisplayGleamMillis=" + minTimeToDisplayGleamMillis + 
               ", maxTimeToleranceForGleamability=" + maxTimeToleranceForGleamability + "}";
    }

    public GleamsEngineControllerSettings(long timeBeforeRemovingAbsentResultMillis, 
                                         long minTimeToDisplayGleamMillis, 
                                         long maxTimeToleranceForGleamability) {
        clearsCurrResultOnNewPoi = true;
        maxResults = 1;
        this.timeBeforeRemovingAbsentResultMillis = timeBeforeRemovingAbsentResultMillis;
        this.minTimeToDisplayGleamMillis = minTimeToDisplayGleamMillis;
        this.maxTimeToleranceForGleamability = maxTimeToleranceForGleamability;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        hash = (hash * 1000003) ^ (clearsCurrResultOnNewPoi ? 1231 : 1237);
        hash = (hash * 1000003) ^ maxResults;
        
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does.
        // For 4294967297 (2^32 + 1) both halves are 1, so the folded value is 0.
        long temp = timeBeforeRemovingAbsentResultMillis;
        hash = (hash * 1000003) ^ ((int) (temp ^ (temp >>> 32)));
        
        temp = minTimeToDisplayGleamMillis;
        hash = (hash * 1000003) ^ ((int) (temp ^ (temp >>> 32)));
        
        temp = maxTimeToleranceForGleamability;
        hash = (hash * 1000003) ^ ((int) (temp ^ (temp >>> 32)));
        
        return hash;
    }
}
