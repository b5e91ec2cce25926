package unnamed;

/** Makes draw targets on textures; on the GL thread. */
public final class Canvases {
    private Canvases() {}

    /** A canvas on the texture that textureOwner holds; depth adds a depth and stencil buffer. */
    public static PresentationTarget createCanvasForTexture(Owned textureOwner, boolean depth) {
        VideoEncoder texture = (VideoEncoder) textureOwner.getOwned();
        return PresentationTarget.forTexture(texture.glContext.getEglContext(), texture.getTexture(), depth);
    }

    /** A canvas on the texture, on the EGL context of target; the texture must have size. */
    public static PresentationTarget createCanvas(PresentationTarget target, Owned textureOwner, SizeSpec size) {
        GlTexture texture = ((VideoEncoder) textureOwner.getOwned()).getTexture();
        Preconditions.checkArgument(texture.format.size.equals(size));
        return PresentationTarget.forTexture(target.context, texture, false);
    }
}
