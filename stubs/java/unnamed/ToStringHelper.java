// Stand-in for Guava's MoreObjects.ToStringHelper: builds "Name{key=value, ...}".
package unnamed;

public class ToStringHelper {
  private final StringBuilder text;
  private String separator = "";

  public ToStringHelper(String className) {
    text = new StringBuilder(className).append('{');
  }

  public ToStringHelper add(String name, Object value) {
    text.append(separator).append(name).append('=').append(value);
    separator = ", ";
    return this;
  }

  public ToStringHelper add(String name, long value) { return add(name, (Object) value); }
  public ToStringHelper add(String name, int value) { return add(name, (Object) value); }
  public ToStringHelper add(String name, boolean value) { return add(name, (Object) value); }
  public ToStringHelper add(String name, double value) { return add(name, (Object) value); }

  @Override
  public String toString() {
    return text.toString() + '}';
  }
}
