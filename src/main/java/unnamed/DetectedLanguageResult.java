/*
 * Pairs a language or script code with a confidence, as returned by
 * ForeignLanguageUtils.getForeignTextResult, where "und" with 0 marks no detection. The
 * constructor throws NullPointerException for a null language. equals compares the confidence by
 * its float bits, so NaN equals NaN and 0.0 differs from -0.0, and hashCode mixes the same two
 * values so that it matches equals.
 */
package unnamed;

public final class DetectedLanguageResult {
  public String language;
  public float languageConfidence;
  public DetectedLanguageResult(String language, float languageConfidence) {
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    this.languageConfidence = languageConfidence;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof DetectedLanguageResult) {
      DetectedLanguageResult other = (DetectedLanguageResult) obj;
      return this.language.equals(other.language) && Float.floatToIntBits(
          this.languageConfidence) == Float.floatToIntBits(other.languageConfidence);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (this.language.hashCode() ^ 1000003) * 1000003 ^ Float.floatToIntBits(
        this.languageConfidence);
  }

  @Override
  public final String toString() {
    String str = this.language;
    float f = this.languageConfidence;
    StringBuilder sb = new StringBuilder(str.length() + 50 + "DetectedLanguageResult{".length());
    sb.append(
        "DetectedLanguageResult{language=" + str + ", languageConfidence=" + f + "}");
    return sb.toString();
  }

  /**
   * Factory that ForeignLanguageUtils uses for each result it builds.
   */
  static DetectedLanguageResult of(String language, float languageConfidence) {
    return new DetectedLanguageResult(language, languageConfidence);
  }

  public DetectedLanguageResult() {}
}
