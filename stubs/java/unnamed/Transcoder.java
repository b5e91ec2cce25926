// Stand-in for the image library's resource transcoder.
package unnamed;

public interface Transcoder {
    Object transcode(Object resource);
}
