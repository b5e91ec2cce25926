// Stand-in for the image library's resource decoder.
package unnamed;

public interface Decoder {
    Object decode(Object source, int width, int height);
}
