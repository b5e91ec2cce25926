/*
 * A snapshot of the signals that suggestions are computed from: date and time parts, face count,
 * several asset collections, detected scenes and a string-id-to-handle map. Instances normally
 * come from SuggestionContextDataBuilder, and createDefault returns a builder with every field
 * already set to a zero or empty value. equals and hashCode cover all twelve fields in the same
 * order, so two snapshots are equal only when every signal matches. The fields are public and not
 * final, so equality and hashing reflect whatever values they hold at the time of the call.
 */
package unnamed;

final class SuggestionContextData {
    public static final String TAG = SuggestionContextData.class.getSimpleName();

    public ebv assetsInScene;
    public ebv assetsWithRestrictedSuggestionsToRelated;
    public int dayOfMonth;
    public int dayOfWeek;
    public int hour;
    public int minutes;
    public int month;
    public int numberOfFaces;
    public BitSetWrapper scenes;
    public ebi stringIdsToHandles;
    public ebv usedAssets;
    public ebv visibleAssetIds;

    /**
     * The defaults are month 0, day of month 1, weekday 0, time 0:00, no faces and empty
     * collections. Every setter is called, so build() on the result succeeds without further
     * calls.
     */
    static SuggestionContextDataBuilder createDefault() {
        SuggestionContextDataBuilder builder = new SuggestionContextDataBuilder();
        builder.setMonth(0);
        builder.setDayOfMonth(1);
        builder.setDayOfWeek(0);
        builder.setHour(0);
        builder.setMinutes(0);
        builder.setNumberOfFaces(0);
        builder.setVisibleAssetIds(EmptySets.EMPTY);
        builder.setAssetsInScene(EmptySets.EMPTY);
        builder.setUsedAssets(EmptySets.EMPTY);
        builder.setScenes(BitSetWrapper.EMPTY);
        builder.setStringIdsToHandles(Defaults.EMPTY_MAP);
        builder.setAssetsWithRestrictedSuggestionsToRelated(EmptySets.EMPTY);
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check short-circuits first; any other type, including null, fails the
        // instanceof test and is unequal.
        if (other == this) {
            return true;
        } else {
            if (other instanceof SuggestionContextData) {
                SuggestionContextData that = (SuggestionContextData) other;
                // The six ints are compared before any collection, so a cheap mismatch ends the
                // check early. stringIdsToHandles is compared through EntityTypeSets.mapsEqual
                // rather than equals.
                if (this.dayOfWeek == that.dayOfWeek
                        && this.month == that.month
                        && this.dayOfMonth == that.dayOfMonth
                        && this.hour == that.hour
                        && this.minutes == that.minutes
                        && this.numberOfFaces == that.numberOfFaces
                        && this.visibleAssetIds.equals(that.visibleAssetIds)
                        && EntityTypeSets.mapsEqual(this.stringIdsToHandles, that.stringIdsToHandles)
                        && this.assetsInScene.equals(that.assetsInScene)
                        && this.usedAssets.equals(that.usedAssets)
                        && this.scenes.equals(that.scenes)
                        && this.assetsWithRestrictedSuggestionsToRelated.equals(
                                that.assetsWithRestrictedSuggestionsToRelated)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field, in the
        // same order as equals, and int overflow simply wraps. Example: dayOfWeek 1 gives 1 ^
        // 1000003 = 1000002, and the next step is 1000002 * 1000003 ^ month.
        return (((((((((((this.dayOfWeek ^ 1000003) * 1000003 ^ this.month) * 1000003 ^ this.dayOfMonth)
                * 1000003 ^ this.hour) * 1000003 ^ this.minutes) * 1000003 ^ this.numberOfFaces)
                * 1000003 ^ this.visibleAssetIds.hashCode()) * 1000003 ^ this.stringIdsToHandles.hashCode())
                * 1000003 ^ this.assetsInScene.hashCode()) * 1000003 ^ this.usedAssets.hashCode())
                * 1000003 ^ this.scenes.hashCode()) * 1000003
                ^ this.assetsWithRestrictedSuggestionsToRelated.hashCode();
    }

    @Override
    public final String toString() {
        // 293 is only the starting capacity; the StringBuilder grows when the text is longer.
        StringBuilder builder = new StringBuilder(293);
        builder.append("SuggestionContextData{dayOfWeek=")
                .append(this.dayOfWeek)
                .append(", month=")
                .append(this.month)
                .append(", dayOfMonth=")
                .append(this.dayOfMonth)
                .append(", hour=")
                .append(this.hour)
                .append(", minutes=")
                .append(this.minutes)
                .append(", numberOfFaces=")
                .append(this.numberOfFaces)
                .append(", visibleAssetIds=")
                .append(this.visibleAssetIds)
                .append(", stringIdsToHandles=")
                .append(this.stringIdsToHandles)
                .append(", assetsInScene=")
                .append(this.assetsInScene)
                .append(", usedAssets=")
                .append(this.usedAssets)
                .append(", scenes=")
                .append(this.scenes)
                .append(", assetsWithRestrictedSuggestionsToRelated=")
                .append(this.assetsWithRestrictedSuggestionsToRelated)
                .append("}");
        return builder.toString();
    }

    /**
     * This constructor leaves every object field null, so equals, hashCode and the other methods
     * that dereference those fields throw until the fields are assigned.
     */
    public SuggestionContextData() {}

    /**
     * References are stored as given, without copying. The builder passes its values in exactly
     * this parameter order.
     */
    public SuggestionContextData(
            int dayOfWeek,
            int month,
            int dayOfMonth,
            int hour,
            int minutes,
            int numberOfFaces,
            ebv visibleAssetIds,
            ebi stringIdsToHandles,
            ebv assetsInScene,
            ebv usedAssets,
            BitSetWrapper scenes,
            ebv assetsWithRestrictedSuggestionsToRelated) {
        this.dayOfWeek = dayOfWeek;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.hour = hour;
        this.minutes = minutes;
        this.numberOfFaces = numberOfFaces;
        this.visibleAssetIds = visibleAssetIds;
        this.stringIdsToHandles = stringIdsToHandles;
        this.assetsInScene = assetsInScene;
        this.usedAssets = usedAssets;
        this.scenes = scenes;
        this.assetsWithRestrictedSuggestionsToRelated = assetsWithRestrictedSuggestionsToRelated;
    }
}
