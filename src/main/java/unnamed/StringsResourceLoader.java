package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParserException;

public final class StringsResourceLoader {

  /** Locales whose resources are stored in a language-rCOUNTRY folder. */
  private static final ImmutableSet SUPPORTED_LOCALES = ImmutableSet.of("en-GB", "es-US", "fr-CA", "pt-BR", "pt-PT", "zh-CN",
      new String[]{"zh-HK", "zh-TW"});

  public static StringResources load(File assetsDir) {
    // English resolves to values/strings.xml.
    return loadForLocale(assetsDir, Locale.ENGLISH);
  }

  public static StringResources loadForLocale(File assetsDir, Locale locale) {
    String localeGroup;

    // Supported locales use folders of the form language-rCOUNTRY; all others use only the
    // language.
    if (SUPPORTED_LOCALES.contains(locale.toLanguageTag())) {
      // Use the language-rCOUNTRY convention, e.g. look for values-pt-rBR folder
      localeGroup = String.format("%s-r%s", locale.getLanguage(), locale.getCountry());
    } else {
      // Use the regular android convention and use only the language, e.g. values-en folder
      localeGroup = locale.getLanguage();
    }

    // English resources are found under a separate folder
    boolean isEnglish = localeGroup.equals("en");
    // Only a bare "en" maps to values/; en-GB resolves to values-en-rGB/.
    String stringsFilePath = isEnglish ? "values/strings.xml"
        : String.format("values-%s/strings.xml", localeGroup);
    File stringsFile = new File(assetsDir, stringsFilePath);

    // Falls back to English once; a missing English file is reported below.
    if (!stringsFile.exists() && !isEnglish) {
      Log.w(
          "Ornament.StringsResourceLoader",
          String.format(
              "Requested file %s does not exist. Falling back on English",
              stringsFile.getAbsolutePath()));
      stringsFile = new File(assetsDir, "values/strings.xml");
    }

    if (!stringsFile.exists()) {
      Log.e(
          "Ornament.StringsResourceLoader",
          String.format(
              "Localized strings file %s does not exist.", stringsFile.getAbsolutePath()));
      // Callers must handle null for a missing file as well as for a read or parse failure.
      return null;
    }
    try {
      // The parser closes the stream on every path.
      return StringsXmlParser.parse(new FileInputStream(stringsFile));
    } catch (IOException ioException) {
      Log.e(
          "Ornament.StringsResourceLoader",
          String.format("Loading %s failed", stringsFile.getAbsolutePath()),
          ioException);
      return null;
    } catch (XmlPullParserException xmlError) {
      Log.e(
          "Ornament.StringsResourceLoader",
          String.format("Parsing %s failed", stringsFile.getAbsolutePath()),
          xmlError);
      return null;
    }
  }
}
