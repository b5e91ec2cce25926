package unnamed;

public final class FilterPredicate implements dxi {
    public static final FilterPredicate minZero = new FilterPredicate(0);
    public static final FilterPredicate minOne = new FilterPredicate(1);
    public static final FilterPredicate minTwo = new FilterPredicate(2);
    public static final FilterPredicate minThree = new FilterPredicate(3);
    public static final FilterPredicate minFour = new FilterPredicate(4);
    public static final FilterPredicate minFive = new FilterPredicate(5);
    public static final FilterPredicate minSix = new FilterPredicate(6);
    public static final FilterPredicate minSeven = new FilterPredicate(7);
    public static final FilterPredicate minEight = new FilterPredicate(8);
    public static final FilterPredicate minNine = new FilterPredicate(9);
    public static final FilterPredicate minTen = new FilterPredicate(10);
    /**
     * Selects the switch branch in a(); it is fixed at construction.
     */
    private final int kind;

    private FilterPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean a(Object obj) {
        switch (this.kind) {
            case 0:
                // Used on angle values: for example, 19.9 passes and 20.0 fails. A NaN angle also
                // fails, because every comparison with NaN is false.
                return ((Float) obj).floatValue() < 20.0f;
            case 1:
                // Passes when the integer returned by cuk.n for the argument is above zero.
                return ((Integer) cuk.n((Integer) obj)).intValue() > 0;
            case 2:
                // Keeps only items whose kind has bit 1 set.
                return (((ItemSettings) obj).kind & 1) != 0;
            case 3:
                ItemSettings replacement = (ItemSettings) obj;
                // A null defaultSpacing is read as RotatedBox.DEFAULT_INSTANCE. The item is
                // rejected only when its box has rotation bit 16 set and that rotation is NaN. A
                // box without bit 16 passes whatever its rotation is.
                if (((replacement.defaultSpacing == null ? RotatedBox.DEFAULT_INSTANCE : replacement.defaultSpacing).bits & 16) != 0 && Float.isNaN((replacement.defaultSpacing == null ? RotatedBox.DEFAULT_INSTANCE : replacement.defaultSpacing).rotation)) {
                    return false;
                }
                return true;
            case 4:
                // Passes only when bit 16, the rotation presence bit, is set on the box.
                return (((RotatedBox) obj).bits & 16) != 0;
            case 5:
                dbg match = (dbg) obj;
                dbk phoneUtil = PhoneNumberPatterns.phoneUtil;
                // A null match fails here instead of throwing.
                return match != null && match.b.c;
            case 6:
                StickerCategory sCat = (StickerCategory) obj;
                int maxCount = SeenStickers.maxCount;
                return sCat.displayType == 1;
            case 7:
                LocalFileRef localFileRef = (LocalFileRef) obj;
                // A reference passes if either flag is set.
                return localFileRef.downloaded || localFileRef.cached;
            case 8:
                return ((LocalFileRef) obj).file.e();
            case 9:
                return !((LocalFileRef) obj).downloaded;
            // Reached only by kind 10 (minTen).
            default:
                StickerCategory category = (StickerCategory) obj;
                boolean enabled = FuncamUiController.enabled;
                return category.displayType == 1;
        }
    }
}
