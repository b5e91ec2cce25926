/*
 * Value holder pairing a document's locale, its indexed text and the request text; the full
 * constructor rejects null for each field, and equality and hashing use all three.
 */
package unnamed;

import java.util.Locale;

final class InputDocument {
  public Locale miniatureLocale;
  public TextBlockIndex textFlow;
  public String requestText;

  public InputDocument(Locale miniatureLocale, TextBlockIndex textFlow, String requestText) {
    if (miniatureLocale == null) {
      throw new NullPointerException("Null miniatureLocale");
    }
    this.miniatureLocale = miniatureLocale;
    if (textFlow == null) {
      throw new NullPointerException("Null textFlow");
    }
    this.textFlow = textFlow;
    if (requestText == null) {
      throw new NullPointerException("Null requestText");
    }
    this.requestText = requestText;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InputDocument) {
      InputDocument other = (InputDocument) o;
      if (miniatureLocale.equals(other.miniatureLocale)
          && textFlow.equals(other.textFlow)
          && requestText.equals(other.requestText)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds each field's hash in order, multiplying by 1000003 and XORing, so equal documents hash
    // equally.
    return ((miniatureLocale.hashCode() ^ 1000003) * 1000003 ^ textFlow.hashCode()) * 1000003
        ^ requestText.hashCode();
  }

  @Override
  public final String toString() {
    return "InputDocument{miniatureLocale=" + miniatureLocale.toString() + ", textFlow="
        + textFlow.toString() + ", requestText=" + requestText + "}";
  }

  /**
   * Leaves all three fields null, so equals, hashCode and toString throw NullPointerException
   * until the fields are assigned.
   */
  public InputDocument() {}
}
