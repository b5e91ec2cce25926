/*
 * Holds a language and a script code, each with a confidence, as built by
 * ForeignLanguageUtils.buildLanguageData. The four-argument constructor throws
 * NullPointerException for a null language or script. Floats are compared by their bits, so NaN
 * equals NaN while 0.0 and -0.0 differ. hashCode mixes the same four values with the multiplier
 * 1000003, so that it stays consistent with equals.
 */
package unnamed;

final class LanguageAndScriptData {
  public String language;
  public String script;

  public LanguageAndScriptData(String str, float f, String str2, float f2) {
    if (str == null) {
      throw new NullPointerException("Null language");
    }
    this.language = str;
    this.languageConfidence = f;
    if (str2 == null) {
      throw new NullPointerException("Null script");
    }
    this.script = str2;
    this.scriptConfidence = f2;
  }

  public float languageConfidence;
  public float scriptConfidence;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LanguageAndScriptData) {
      LanguageAndScriptData languageAndScriptData = (LanguageAndScriptData) obj;
      return this.language.equals(languageAndScriptData.language) && Float.floatToIntBits(this.languageConfidence) == Float.floatToIntBits(languageAndScriptData.languageConfidence) && this.script.equals(languageAndScriptData.script) && Float.floatToIntBits(this.scriptConfidence) == Float.floatToIntBits(languageAndScriptData.scriptConfidence);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (((((this.language.hashCode() ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.languageConfidence)) * 1000003) ^ this.script.hashCode()) * 1000003 ^ Float.floatToIntBits(this.scriptConfidence);
  }

  @Override
  public final String toString() {
    String str = this.language;
    float f = this.languageConfidence;
    String str2 = this.script;
    float f2 = this.scriptConfidence;
    // The capacity is only a starting estimate from both string lengths; the builder grows if the
    // float texts are longer.
    StringBuilder sb = new StringBuilder(str.length() + 82 + "LanguageAndScriptData{".length() + str2.length());
    sb.append("LanguageAndScriptData{language=");
    sb.append(str);
    sb.append(", languageConfidence=");
    sb.append(f);
    sb.append(", script=");
    sb.append(str2);
    sb.append(", scriptConfidence=");
    sb.append(f2);
    sb.append("}");
    return sb.toString();
  }

  public LanguageAndScriptData() {}
}
