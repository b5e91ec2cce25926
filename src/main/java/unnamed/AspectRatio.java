package unnamed;

/**
 * A width-to-height ratio in lowest terms, so 1080:1920 equals 9:16.
 */
public final class AspectRatio {
    public final int width;
    public final int height;

    private AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AspectRatio of(int width, int height) {
        int divisor = gcd(Math.abs(width), Math.abs(height));
        if (divisor == 0) {
            return new AspectRatio(width, height);
        }
        return new AspectRatio(width / divisor, height / divisor);
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    public float value() {
        return (float) width / height;
    }

    public float getRatio() {
        return value();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AspectRatio)) {
            return false;
        }
        AspectRatio ratio = (AspectRatio) other;
        return width == ratio.width && height == ratio.height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + ":" + height;
    }
}
