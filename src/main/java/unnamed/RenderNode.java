package unnamed;

/** A node of rendered text whose content formats itself. */
public interface RenderNode {
    RenderNode content();

    String format(boolean verbose);
}
