/*
 * Provides script lookups for ForeignLanguageUtils: the languages of the device's locales, each
 * language's likely script via ICU's addLikelySubtags, and a reverse lookup of the languages
 * written in a script. It also defines CJK and Indic groups, used to block translating a script
 * family the device already covers. NON_LATIN_SCRIPT_CODES maps lowercase OCR script names to
 * codes; Kore and Hebr are in neither group.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ScriptUtils {
  private static final ebv CJK_SCRIPTS = ebv.q("Hans", "Jpan");
  private static final ebv INDIC_SCRIPTS = ebv.r("Deva", "Gujr", "Guru");
  public static final ebi NON_LATIN_SCRIPT_CODES;
  static {
    ebg builder = new ebg();
    builder.c("chinese", "Hans");
    builder.c("devanagari", "Deva");
    builder.c("japanese", "Jpan");
    builder.c("korean", "Kore");
    builder.c("hebrew", "Hebr");
    NON_LATIN_SCRIPT_CODES = builder.b();
  }

  public static dxf getLocaleScript(String language) {
    String script = ULocale.addLikelySubtags(new ULocale(language)).getScript();
    if (dxh.e(script)) {
      return dwi.a;
    }
    return dxf.g(script);
  }

  public static Set<String> getSupportedLanguages() {
    tf supportedLocales = tf.d();
    Set<String> supportedLanguages = new HashSet<>();
    // The HashSet keeps each language once, so two locales with the same language add a single
    // entry.
    for (int i = 0; i < supportedLocales.a(); i++) {
      supportedLanguages.add(supportedLocales.g(i).getLanguage());
    }
    return supportedLanguages;
  }

  public static Set<String> getLanguagesWithScript(String script, ebi languages) {
    Set<String> languagesWithScript = new HashSet<>();
    // Reverse lookup that keeps each key whose mapped script equals the given one.
    Iterator iterator = languages.k_3().k_3();
    while (iterator.hasNext()) {
      String language = (String) iterator.next();
      if (script.equals(languages.get(language))) {
        languagesWithScript.add(language);
      }
    }
    return languagesWithScript;
  }

  public static boolean isCjkScript(String script) {
    return CJK_SCRIPTS.contains(script);
  }

  public static boolean isIndicScript(String script) {
    return INDIC_SCRIPTS.contains(script);
  }
}
