// Stand-in for a barcode library's value-format numbers: the format code of a number (number + 1).
package unnamed;

public final class StatsReader {
    private StatsReader() {
    }

    public static int toProtoEnum(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
