package unnamed;

/** What the texture manager may ask of the GPU; the host gives it nothing beyond the defaults. */
public final class GpuSupport {
}
