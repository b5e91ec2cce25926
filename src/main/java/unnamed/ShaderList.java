package unnamed;

/** The shaders attached to a program being built, each held by an Owned. */
public interface ShaderList extends Iterable<Owned> {
    int size();
}
