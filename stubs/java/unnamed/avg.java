// Stand-in for the image loader's RequestOptions (Glide-like).
package unnamed;

public class avg extends auz {
}
