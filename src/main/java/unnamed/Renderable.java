package unnamed;

/** Something that renders itself as text. */
public interface Renderable {
    Object render(boolean verbose, boolean multiline);
}
