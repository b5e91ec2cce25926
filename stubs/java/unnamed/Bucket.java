// Stand-in for a histogram library's bucket as printed: its range and count.
package unnamed;

public final class Bucket {
    public double lowerBound;
    public double upperBound;
    public double count;
}
