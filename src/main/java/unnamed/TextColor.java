/*
 * A value object that pairs a color int with a name and a display-name id; equality and hashing
 * use all three fields.
 */
package unnamed;

/**
 * Color option for text.
 */
public final class TextColor {
  public int color;
  public String name;
  public int displayNameId;

  public TextColor() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextColor) {
      TextColor other = (TextColor) o;
      // name is dereferenced here and in hashCode, so both need a non-null name. The no-argument
      // constructor leaves name null.
      if (color == other.color && name.equals(other.name) && displayNameId == other.displayNameId) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in declaration order, so colors that are equal under equals hash the same.
    return ((color ^ 0xf4243) * 1000003 ^ name.hashCode()) * 1000003 ^ displayNameId;
  }

  @Override
  public final String toString() {
    return "TextColor{color=" + color + ", name=" + name + ", displayNameId=" + displayNameId + "}";
  }

  public TextColor(int color, String name, int displayNameId) {
    this.color = color;
    this.name = name;
    this.displayNameId = displayNameId;
  }

  static TextColor create(final int color, final String name, final int displayNameId) {
    TextColor result = new TextColor(color, name, displayNameId);
    return result;
  }
}
