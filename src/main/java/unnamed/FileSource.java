package unnamed;

/** A recording's output file, by path. */
public final class FileSource extends Path {
  public FileSource(String path) {
    super(OptionalValue.of(path));
  }
}
