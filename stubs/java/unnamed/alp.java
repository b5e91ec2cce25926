// Stand-in for the image loader's Options (Glide-like) handed to model loaders; the stand-in sets none.
package unnamed;

public final class alp {
}
