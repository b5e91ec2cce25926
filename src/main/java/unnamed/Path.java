package unnamed;

/** Where a recording is written: location holds the file path (a present Optional). */
public class Path extends ExecutorSource {
  public final Object location;

  public Path(Object location) {
    super(location);
    this.location = location;
  }
}
