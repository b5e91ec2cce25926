// Stand-in for the image library's encoding options.
package unnamed;

public final class EncodeOptions {
}
