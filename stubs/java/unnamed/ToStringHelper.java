// Stand-in for Guava's MoreObjects.ToStringHelper (also DescriptionBuilder here): builds "Name{key=value, ...}".
package unnamed;

public class ToStringHelper {
  private final StringBuilder text;
  private String separator = "";
  private boolean omitNullValues;

  public ToStringHelper(String className) {
    text = new StringBuilder(className).append('{');
  }

  /** Later null values are left out. */
  public ToStringHelper skipNulls() {
    omitNullValues = true;
    return this;
  }

  public ToStringHelper addNumber(String name, long value) {
    return add(name, (Object) value);
  }

  public ToStringHelper add(String name, Object value) {
    if (value == null && omitNullValues) return this;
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
