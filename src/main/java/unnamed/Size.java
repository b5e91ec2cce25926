package unnamed;

/** A width and height in pixels. Every size made here is a SizeSpec. */
public abstract class Size {
    public final int width;
    public final int height;

    Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static SizeSpec of(int width, int height) {
        return new SizeSpec(width, height);
    }

    public static SizeSpec create(int width, int height) {
        return new SizeSpec(width, height);
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int width() {
        return width;
    }

    public final int height() {
        return height;
    }

    public final int getPixelCount() {
        return width * height;
    }

    /** Width over height: below 1 for a portrait size. */
    public final float getScale() {
        return (float) width / height;
    }

    public final SizeSpec getSpec() {
        return (SizeSpec) this;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Size && ((Size) o).width == width && ((Size) o).height == height;
    }

    @Override
    public final int hashCode() {
        return width * 31 + height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
