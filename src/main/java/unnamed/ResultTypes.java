package unnamed;

/** Maps an entity type number to the number a result log records: 0 for the unknown type. */
public final class ResultTypes {
    private ResultTypes() {
    }

    /** The unknown type (0) is unmapped; every other type maps one above its number. */
    public static int toLogType(int number) {
        return number == 0 ? 0 : number + 1;
    }
}
