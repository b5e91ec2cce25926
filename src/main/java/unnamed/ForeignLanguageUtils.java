/*
 * Decides whether OCR results show text in a language that should be offered for translation, and
 * returns a language or script code with a confidence, or the shared "und" result.
 * getForeignTextResult first calls buildLanguageData to gather language, script and both
 * confidences into one geometry. Values the config's geometry already carries take priority, and
 * the rest come from voting over the OCR lines. It then takes one of three paths: a known
 * non-Latin script, a language code when text lines exist, or a Latin fallback when none do. Each
 * path is filtered against what the device's locales already cover and against the supported
 * translation languages. Any candidate must then pass isValidLanguageDetectionResult and yield a
 * parsable bounding box with a non-NaN confidence from the hover's serialized data.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ForeignLanguageUtils {
  private static final efs logger = efs.m(
      "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils"
  );
  /**
   * Returned on every rejection path; its zero confidence also fails
   * isValidLanguageDetectionResult, so a rejection from the script or language step is logged
   * again as an invalid detection.
   */
  private static final DetectedLanguageResult UNDETERMINED_RESULT = DetectedLanguageResult.of(
      "und", 0.0f
  );

  /**
   * Builds a geometry carrying language, script, both confidences and the source's right and top.
   * Each value comes from the config's geometry when its presence bit is set, and otherwise from
   * the OCR lines or from the policy's label and hover.
   */
  public static Geometry2 buildLanguageData(SessionConfig config) {
    // A null policy, label, hover, locale or geometry is replaced by its default instance, so
    // missing parts are read as defaults.
    Marker policy = config.policy;
    Label2 label = (policy == null ? Marker.DEFAULT_INSTANCE : policy).label;
    if (label == null) {
      label = Label2.DEFAULT_INSTANCE;
    }
    Marker policy2 = config.policy;
    Hover hover2 = (policy2 == null ? Marker.DEFAULT_INSTANCE : policy2).hover;
    if (hover2 == null) {
      hover2 = Hover.DEFAULT_INSTANCE;
    }
    ViewConfig2 ocrText = config.locale;
    if (ocrText == null) {
      ocrText = ViewConfig2.DEFAULT_INSTANCE;
    }
    List<SceneConfig> list = ocrText.extras;
    Geometry2 languageRelatedData = ocrText.geometry;
    if (languageRelatedData == null) {
      languageRelatedData = Geometry2.DEFAULT_INSTANCE;
    }

    // Consolidate all the reported languages in order to perform majority voting.
    ebm languageFrequencyBuilder = new ebm(4);
    for (SceneConfig line : list) {
      // Only lines with presence bit 0x40 are counted, each adding one vote for its language.
      if ((line.presence & 0x40) != 0) {
        languageFrequencyBuilder.b(line.language, 1);
      }
    }
    ebp languageFrequency = languageFrequencyBuilder.a();

    LanguageAndScriptData languageAndScriptData;
    // If the geometry already gives language data, always prioritize that.
    // Majority voting otherwise.
    String language;
    float languageConfidence;
    // Bits 0x800, 0x1000, 0x200 and 0x400 mark language, language confidence, script and script
    // confidence as present. Each bit is checked on its own, so the geometry can supply the
    // language while its confidence is still averaged from the lines.
    if ((languageRelatedData.bitField0_ & 0x800) != 0) {
      language = languageRelatedData.language;
    } else {
      // Keeps the language with the highest count; the strict > keeps the first one met on a tie,
      // and with no counted lines the language stays "und". Example: votes en=3, fr=1 give en.
      Iterator iterator = ((ecg) ((edz) languageFrequency).n_2()).k_3();
      language = "und";
      int frequency = 0;
      while (iterator.hasNext()) {
        String entry = (String) iterator.next();
        if (languageFrequency.a(entry) > frequency) {
          language = entry;
          frequency = languageFrequency.a(entry);
        }
      }
    }
    if ((languageRelatedData.bitField0_ & 0x1000) != 0) {
      languageConfidence = languageRelatedData.languageConfidence;
    } else {
      float cumulativeConfidence = 0;
      int languageCount = languageFrequency.a(language);
      // A zero count, such as "und" after an empty vote or a geometry language that no line voted
      // for, gives confidence 0 instead of dividing by zero.
      if (languageCount == 0) {
        languageConfidence = 0.0f;
      } else {
        for (SceneConfig line : list) {
          if (line.language.equals(language)) {
            cumulativeConfidence += line.confidence;
          }
        }
        // Mean confidence of the lines in that language. Example: three en lines at 0.9, 0.8 and
        // 0.7 with count 3 give 2.4 / 3 = 0.8.
        languageConfidence = cumulativeConfidence / languageCount;
      }
    }
    String script;
    if ((languageRelatedData.bitField0_ & 0x200) != 0) {
      script = languageRelatedData.script;
    } else {
      // Without script data in the geometry, the script comes from the policy label's text and its
      // confidence from the hover's scale.
      script = label.text;
    }
    float scriptConfidence;
    if ((languageRelatedData.bitField0_ & 0x400) != 0) {
      scriptConfidence = languageRelatedData.scriptConfidence;
    } else {
      scriptConfidence = hover2.scale;
    }
    languageAndScriptData = new LanguageAndScriptData(
        language, languageConfidence, script, scriptConfidence
        );

    fjw builder = Geometry2.DEFAULT_INSTANCE.n();
    if (builder.c) {
      builder.q();
      builder.c = false;
    }
    Geometry2 result = (Geometry2) builder.b;
    // Each field is written together with its presence bit, and these are the bits
    // getForeignTextResult tests before it reads a field.
    result.bitField0_ |= 0x800;
    result.language = languageAndScriptData.language;
    result.bitField0_ |= 0x1000;
    result.languageConfidence = languageAndScriptData.languageConfidence;
    result.bitField0_ |= 0x200;
    result.script = languageAndScriptData.script;
    result.bitField0_ |= 0x400;
    result.scriptConfidence = languageAndScriptData.scriptConfidence;
    result.bitField0_ |= 2;
    // right and top are copied unchanged from the source geometry.
    result.right = languageRelatedData.right;
    result.bitField0_ |= 1;
    result.top = languageRelatedData.top;

    return (Geometry2) builder.n();
  }

  /**
   * Requires a present box (e()) whose confidence is not NaN; the && stops before b() is read when
   * the box is absent.
   */
  public static boolean isBoundingBoxValid(dxf boundingBox) {
    return boundingBox.e() && !Float.isNaN(((DetectionBox) boundingBox.b()).confidence);
  }

  /**
   * A confidence of 0 or below is rejected first; NaN is not <= 0, so it goes on to the hover
   * check, which requires bit 1 of the hover's bitField0_.
   */
  public static boolean isValidLanguageDetectionResult(float languageConfidence, Hover hover) {
    if (languageConfidence <= 0.0f) {
      logger.b().h(
          "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
          "isValidLanguageDetectionResult", 48, "ForeignLanguageUtils.java"
      ).n("#isValidLanguageDetectionResult - no confidence.");
      return false;
    } else if ((hover.bitField0_ & 1) != 0) {
      return true;
    } else {
      // No serialized bounding box in the hover, hence no bounding box to display.
      logger.b().h(
          "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
          "isValidLanguageDetectionResult", 52, "ForeignLanguageUtils.java"
      ).n("#isValidLanguageDetectionResult - no serialized BoundingBox.");
      return false;
    }
  }

  /**
   * Returns either a new result for an accepted language or script, or UNDETERMINED_RESULT.
   * languages maps language codes to script codes, and ocr maps script codes to Float minimum
   * confidences.
   */
  public static DetectedLanguageResult getForeignTextResult(SessionConfig ocrResultsWithExtras,
      Collection supportedLanguages, ebi languages, ebi ocr) {

    // An value of language = "und" means that VKP was not able to detect a language.
    DetectedLanguageResult detectedLanguageFromVkp;
    Set<String> deviceSupportedLanguages = ScriptUtils.getSupportedLanguages();
    Marker vkpResults = ocrResultsWithExtras.policy;
    if (vkpResults == null) {
      vkpResults = Marker.DEFAULT_INSTANCE;
    }

    // Policy flag 0x10 gates all detection; without it the result is "und".
    if ((vkpResults.flags & 0x10) != 0) {
      ViewConfig2 ocrText = ocrResultsWithExtras.locale;
      if (ocrText == null) {
        ocrText = ViewConfig2.DEFAULT_INSTANCE;
      }
      Geometry2 geometryWrapper = buildLanguageData(ocrResultsWithExtras);
      int presence = geometryWrapper.bitField0_;
      String ocrScript;
      // Fields missing from the built geometry fall back to "und" or 0.
      if ((presence & 0x200) != 0) {
        ocrScript = geometryWrapper.script;
      } else {
        ocrScript = "und";
      }
      String ocrLanguage;
      if ((presence & 0x800) != 0) {
        ocrLanguage = geometryWrapper.language;
      } else {
        ocrLanguage = "und";
      }
      float ocrLanguageConfidence;
      if ((presence & 0x1000) != 0) {
        ocrLanguageConfidence = geometryWrapper.languageConfidence;
      } else {
        ocrLanguageConfidence = 0.0f;
      }
      // A non-null code means that the OCR has detected a non-Latin script.
      String nonLatinScriptCode = (String) ScriptUtils.NON_LATIN_SCRIPT_CODES.get(ocrScript);
      float ocrScriptConfidence;
      if ((geometryWrapper.bitField0_ & 0x400) != 0) {
        ocrScriptConfidence = geometryWrapper.scriptConfidence;
      } else {
        ocrScriptConfidence = 0.0f;
      }

      logger.b().h(
          "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
          "getForeignTextResultFromOcrResults", 328, "ForeignLanguageUtils.java"
      ).y(
          "#getForeignTextResultFromOcrResults - Detected [language: %s, lang_confidence: %f, "
              + "script: %s, script_confidence: %f, nonLatinScriptCode: %s]",
          ocrLanguage, ocrLanguageConfidence,
          ocrScript, ocrScriptConfidence,
          nonLatinScriptCode
      );

      // Get all scripts of language supported by the device.
      ebt deviceSupportedScriptsBuilder = ebv.i();
      // Each device language's likely script comes from ScriptUtils.getLocaleScript; a language
      // whose result is absent adds nothing.
      for (String language : deviceSupportedLanguages) {
        dxf localeScript = ScriptUtils.getLocaleScript(language);
        if (localeScript.e()) {
          deviceSupportedScriptsBuilder.d((String) localeScript.b());
        }
      }
      Set<String> deviceSupportedScripts = deviceSupportedScriptsBuilder.c();

      if (nonLatinScriptCode != null) {
        // Get all languages with a non-latin script.
        Set languagesWithNonLatinScript = ScriptUtils.getLanguagesWithScript(
            nonLatinScriptCode, languages
        );
        // Get the minimum confidence required for the non-Latin script.
        float minimumScriptConfidence = ocr.containsKey(nonLatinScriptCode) ?
            ((Float) ocr.get(nonLatinScriptCode)).floatValue() : 1.0f;

        // A non-Latin script is accepted only when no device language uses it and its confidence
        // is strictly above the threshold from ocr. Without an ocr entry the threshold is 1.0, so
        // only a confidence above 1.0 passes. At least one language written in the script must
        // also be a supported translation language.
        if (!deviceSupportedScripts.contains(nonLatinScriptCode)
            && ocrScriptConfidence > minimumScriptConfidence
            && isSupportedTranslationLanguage(languagesWithNonLatinScript, supportedLanguages)) {

          boolean cjkTranslationAllowed = true;

          // Reject a CJK script when the device already supports a CJK script.
          for (String deviceScript : deviceSupportedScripts) {
            // Example: a device language in Jpan blocks a detected Hans, since both are CJK. Kore
            // and Hebr belong to neither group, so this check and the Indic check never block
            // them.
            if (ScriptUtils.isCjkScript(deviceScript) && ScriptUtils.isCjkScript(
                nonLatinScriptCode)) {
              cjkTranslationAllowed = false;
              break;
            }
          }

          // Reject an Indic script when the device already supports an Indic script.
          boolean indicTranslationAllowed = true;
          for (String deviceScript : deviceSupportedScripts) {
            if (ScriptUtils.isIndicScript(deviceScript) && ScriptUtils.isIndicScript(
                nonLatinScriptCode)) {
              indicTranslationAllowed = false;
              break;
            }
          }

          if (cjkTranslationAllowed && indicTranslationAllowed) {
            logger.b().h(
                "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
                "getForeignTextResultFromNonLatinScriptCode", 375, "ForeignLanguageUtils.java"
            ).q("Valid detected script: %s", nonLatinScriptCode);
            detectedLanguageFromVkp = DetectedLanguageResult.of(
                nonLatinScriptCode, ocrScriptConfidence
            );
          } else {
            detectedLanguageFromVkp = UNDETERMINED_RESULT;
          }
        } else {
          detectedLanguageFromVkp = UNDETERMINED_RESULT;
        }
      } else if (ocrText.extras.size() > 0) {
        // OCR has detected text lines in the image, but no non-Latin script.
        // It will try to get a valid language from VKP languageCode field.
        int size = ocrText.extras.size();
        efo languageCodeLogger = logger;
        languageCodeLogger.b().h(
            "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
            "getForeignTextResultFromLanguageCode", 400, "ForeignLanguageUtils.java"
        ).s("#getForeignTextDataFromLanguageCode [ocrLineCount: %d, languageCode: %s]",
            size, ocrLanguage);
        // A language code of "und" is rejected here.
        if (!ocrLanguage.equals("und") && size != 0) {
          // A single line is too sparse when it has no space or is shorter than 6 characters.
          // Example: "Hello" (no space) and "a bcd" (5 long) are both rejected, while "ab cde"
          // goes on to the language check.
          if (ocrText.extras.size() == 1
              && (!((SceneConfig) ocrText.extras.get(0)).text.contains(" ")
                  || ((SceneConfig) ocrText.extras.get(0)).text.length() < 6)) {
            languageCodeLogger.b().h(
                "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
                "getForeignTextResultFromLanguageCode", 412, "ForeignLanguageUtils.java"
            ).n("Text is not dense enough for a valid translation.");
            detectedLanguageFromVkp = UNDETERMINED_RESULT;
          } else if (!deviceSupportedLanguages.contains(ocrLanguage)
              && ocrLanguageConfidence > 0.8f
              && isSupportedTranslationLanguage(ebv.p(ocrLanguage), supportedLanguages)) {
            // Reached only when the language is not a device language, its confidence is above 0.8
            // and it is a supported translation language.
            languageCodeLogger.b().h(
                "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
                "getForeignTextResultFromLanguageCode", 421, "ForeignLanguageUtils.java"
            ).q("Valid detected language: %s", ocrLanguage);
            detectedLanguageFromVkp = DetectedLanguageResult.of(ocrLanguage, ocrLanguageConfidence);
          } else {
            detectedLanguageFromVkp = UNDETERMINED_RESULT;
          }
        } else {
          detectedLanguageFromVkp = UNDETERMINED_RESULT;
        }
      } else {
        // If OCR did not detect any text lines, fall back to the Latin script.
        logger.b().h(
            "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
            "getForeignTextResultFromLatinScriptCode", 384, "ForeignLanguageUtils.java"
        ).q("#getForeignTextResultFromLatinScriptCode [scriptConfidence: %f]", ocrScriptConfidence);
        // With no text lines, the result is "Latn" at the script confidence unless a device
        // language already uses the Latin script.
        detectedLanguageFromVkp = !deviceSupportedScripts.contains("Latn")
            ? DetectedLanguageResult.of("Latn", ocrScriptConfidence) : UNDETERMINED_RESULT;
      }

      // Every candidate, UNDETERMINED_RESULT included, is checked against its confidence and the
      // hover's box bit; a null hover becomes the default instance.
      Hover hover = vkpResults.hover;
      if (hover == null) {
        hover = Hover.DEFAULT_INSTANCE;
      }
      boolean languageDetectionStatus = ForeignLanguageUtils.isValidLanguageDetectionResult(
          detectedLanguageFromVkp.languageConfidence,
          hover
              );

      if (!languageDetectionStatus) {
        logger.b().h(
            "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
            "getForeignTextResultFromVkpResults", 163, "ForeignLanguageUtils.java"
        ).n("#getForeignTextResultFromVkpResults - invalid language detection.");
        detectedLanguageFromVkp = UNDETERMINED_RESULT;
      } else {
        // The hover's easing bytes are parsed as a DetectionBox. An fkp failure at any stage is
        // logged, and the box becomes dwi.a.
        fir serializedBoundingBox = hover.easing;
        dxf parsedBoundingBox;
        try {
          fjq registry = fjq.a();
          fkb defaultInstance = DetectionBox.DEFAULT_INSTANCE;
          fiw input = serializedBoundingBox.l();
          fkb message = (fkb) defaultInstance.K(4);
          try {
            if (false) {
              throw (fkp) null;
            }
            flz schema = fls.a.b(message);
            schema.h(message, fix.p(input), registry);
            schema.f(message);
          } catch (fkp e) {
            throw e.a ? new fkp(e) : e;
          } catch (fmk e) {
            throw e.a();
          } catch (IOException e) {
            // IOExceptions become fkp, reusing a cause that is already fkp, so that the outer
            // catch handles them.
            if (e.getCause() instanceof fkp) {
              throw (fkp) e.getCause();
            }
            throw new fkp(e);
          } catch (RuntimeException e) {
            if (e.getCause() instanceof fkp) {
              throw (fkp) e.getCause();
            }
            throw e;
          }
          try {
            if (false) {
              throw (fkp) null;
            }
            input.z(0);
          } catch (fkp e) {
            throw e;
          }
          fkb.L(message);
          parsedBoundingBox = dxf.g((DetectionBox) message);
        } catch (fkp e) {
          logger.h().h(
              "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
              "parseBoundingBoxFrom", 550, "ForeignLanguageUtils.java"
          ).n("Cannot parse bounding box from serialized BoundingBox.");
          parsedBoundingBox = dwi.a;
        }

        // A candidate survives only when its box passes; otherwise the result is "und" even though
        // the language was valid.
        boolean boundingBoxStatus = isBoundingBoxValid(parsedBoundingBox);
        if (!boundingBoxStatus) {
          logger.b().h(
              "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
              "getForeignTextResultFromVkpResults", 170, "ForeignLanguageUtils.java"
          ).n("#getForeignTextResultFromVkpResults - invalid bounding box detection.");
          detectedLanguageFromVkp = UNDETERMINED_RESULT;
        } else {
          logger.f().h(
              "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
              "getForeignTextResultFromVkpResults", 175, "ForeignLanguageUtils.java"
          ).q(
              "#getForeignTextConfidenceFromVkpResults - valid detection [confidence: %f]",
              detectedLanguageFromVkp.languageConfidence
                  );
        }
      }
    } else {
      logger.b().h(
          "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
          "getForeignTextResultFromVkpResults", 142, "ForeignLanguageUtils.java"
      ).n("#getForeignTextResultFromVkpResults - No language detected.");
      detectedLanguageFromVkp = UNDETERMINED_RESULT;
    }
    return detectedLanguageFromVkp;
  }

  /**
   * Returns false for an empty candidate set and true for an empty supported list; otherwise it
   * returns true when the two share at least one language.
   */
  private static boolean isSupportedTranslationLanguage(Set languages,
      Collection supportedLanguages) {
    if (languages.isEmpty()) {
      return false;
    }

    // An empty list of supported languages is assumed to be valid.
    if (supportedLanguages.isEmpty()) {
      logger.b().h(
          "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
          "containsSupportedTranslationLanguage", 453, "ForeignLanguageUtils.java"
      ).n("List of supported languages is empty");
      return true;
    }

    logger.b().h(
        "com/google/android/libraries/lens/smartactions/translation/ForeignLanguageUtils",
        "containsSupportedTranslationLanguage", 457, "ForeignLanguageUtils.java"
    ).n("Checking if the detected language is part of the supported languages");
    return !Collections.disjoint(languages, supportedLanguages);
  }

  /**
   * False for 0, for negatives and for NaN.
   */
  public static boolean isPositiveConfidence(float confidence) {
    return confidence > 0.0f;
  }
}
