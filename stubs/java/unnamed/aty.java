// Stand-in for the image loader's Lifecycle (Glide-like): the lifecycle a request manager follows. The stand-in's
// requests run at once, so it holds nothing.
package unnamed;

public class aty {
}
