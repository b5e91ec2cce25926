/*
 * Begins a frame on the given presentation target, then reads the full width-by-height pixel area,
 * starting at the origin, into the supplied buffer with glReadPixels.
 */
package unnamed;

import android.opengl.GLES30;

import java.nio.Buffer;

final class PixelReadCallback extends Consumer {
    final SizeSpec size;
    final Buffer pixels;

    @Override
    public final void accept(Object o) {
        ((PresentationTarget) o).beginFrame();
        GLES30.glReadPixels(0, 0, size.getWidth(), size.getHeight(), 6408, 5121, pixels);
    }

    public PixelReadCallback(SizeSpec size, Buffer pixels) {
        super();
        this.size = size;
        this.pixels = pixels;
    }
}
