// Stand-in for the Miniature engine's named value: text, numbers or nested properties.
package unnamed;

public final class MiniatureValue {
  /** A list of numbers, e.g. year, month, day, hour, minute of a date. */
  public static final class Numbers {
    private final long[] values;

    Numbers(long... values) {
      this.values = values.clone();
    }

    public int size() {
      return values.length;
    }

    public long getLong(int index) {
      return values[index];
    }
  }

  public final String name;
  public final String text;
  public final Numbers numbers;
  public final MiniatureProperties properties;

  private MiniatureValue(String name, String text, Numbers numbers, MiniatureProperties properties) {
    this.name = name;
    this.text = text;
    this.numbers = numbers;
    this.properties = properties;
  }

  public static MiniatureValue ofText(String name, String text) {
    return new MiniatureValue(name, text, new Numbers(), null);
  }

  public static MiniatureValue ofNumbers(String name, long... numbers) {
    return new MiniatureValue(name, "", new Numbers(numbers), null);
  }

  public static MiniatureValue ofProperties(String name, MiniatureProperties properties) {
    return new MiniatureValue(name, "", new Numbers(), properties);
  }

  @Override
  public String toString() {
    return name + "=" + (properties != null ? properties : numbers.size() > 0 ? java.util.Arrays.toString(numbers.values) : text);
  }
}
