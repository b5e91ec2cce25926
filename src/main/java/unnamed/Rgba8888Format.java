/*
 * PixelFormat fixed to the Norm8 channel type. withSize and resize return a new Rgba8888Format
 * rather than a plain PixelFormat, so the subtype survives resizing.
 */
package unnamed;

public final class Rgba8888Format extends PixelFormat {

    public Rgba8888Format(SizeSpec size) {
        super(ChannelTypes.NORM8, size);
    }

    public static final Rgba8888Format of(Size size) {
        return new Rgba8888Format(size.getSpec());
    }

    @Override
    public final PixelFormat withSize(Size size) {
        return of(size);
    }

    @Override
    public final PixelFormat resize(Size size) {
        return of(size);
    }

    @Override
    public final String toString() {
        return "RGBA8888";
    }
}
