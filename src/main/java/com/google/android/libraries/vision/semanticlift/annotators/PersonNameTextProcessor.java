package com.google.android.libraries.vision.semanticlift.annotators;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.google.knowledge.cerebra.sense.smartselection.SmartSelection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Absent;
import unnamed.BaseAnnotationProcessor;
import unnamed.CommonUtils;
import unnamed.Entity;
import unnamed.EntityText;
import unnamed.EntityType;
import unnamed.ImmutableSet;
import unnamed.Optional;
import unnamed.SceneConfig;
import unnamed.TextBlockIndex;
import unnamed.TextResultBuilder;
import unnamed.VisionLogger;

/**
 * Annotates text lines and returns a list of Entity objects, one for each person name found in
 * the lines. Annotation preserves order of text lines.
 */
public class PersonNameTextProcessor extends BaseAnnotationProcessor<TextBlockIndex> {

  private static final String NAME_REGEX = "[a-zA-Z\\d\\p{L}].*[a-zA-Z\\d\\p{L}]";
  /**
   * Each part must start and end with a letter or digit and be at least two characters, so "J
   * Smith" gives absent. The greedy parts drop punctuation at both ends: "-john smith, " matches
   * "john smith".
   */
  private static final String FULL_NAME_REGEX = NAME_REGEX + "\\s+" + NAME_REGEX;
  private static final String LETTER_OR_NUMBER_REGEX = "[a-zA-Z\\d\\p{L}]";
  // Name suffixes, sorted alphabetically.
  private static final ImmutableSet<String> SUFFIXES =
      ImmutableSet.of(
          "ae",
          "afc",
          "afm",
          "arrc",
          "bart",
          "bem",
          "bt",
          "cb",
          "cbe",
          "cfp",
          "cgc",
          "cgm",
          "ch",
          "chfc",
          "cie",
          "clu",
          "cmg",
          "cpa",
          "cpm",
          "csi",
          "csm",
          "cvo",
          "dbe",
          "dcb",
          "dcm",
          "dcmg",
          "dcvo",
          "dds",
          "dfc",
          "dfm",
          "dmd",
          "do",
          "dpm",
          "dr",
          "dsc",
          "dsm",
          "dso",
          "dvm",
          "ed",
          "erd",
          "esq",
          "esquire",
          "gbe",
          "gc",
          "gcb",
          "gcie",
          "gcmg",
          "gcsi",
          "gcvo",
          "gm",
          "idsm",
          "ii",
          "iii",
          "iom",
          "iso",
          "iv",
          "jd",
          "jnr",
          "jr",
          "junior",
          "kbe",
          "kcb",
          "kcie",
          "kcmg",
          "kcsi",
          "kcvo",
          "kg",
          "kp",
          "kt",
          "lg",
          "lt",
          "lvo",
          "ma",
          "mba",
          "mbe",
          "mc",
          "md",
          "mm",
          "mp",
          "msc",
          "msm",
          "mvo",
          "obe",
          "obi",
          "om",
          "phd",
          "phr",
          "pmp",
          "qam",
          "qc",
          "qfsm",
          "qgm",
          "qpm",
          "rd",
          "rrc",
          "rvm",
          "sgm",
          "snr",
          "sr",
          "td",
          "ud",
          "vc",
          "vd",
          "vrd");

  // The minimum number of symbols a line needs before a trailing suffix is split off and the
  // rest is checked again.
  private static final int MINIMUM_LINE_LENGTH_FOR_SUFFIX = 3;
  private boolean isLoaded = false;
  private static final String ENGLISH_LANGUAGE_CODE = "en";
  private static final String SMARTSELECT_NAMES_MODEL = "smartselect/smartselect_en_with_names.jpg";
  private static final String PERSON_CLASS = "person";
  private final Context context;
  private Pattern fullNamePattern;

  private SmartSelection smartSelectionModel = null;

  public PersonNameTextProcessor(Context context) {
    this.context = context;
  }

  private Optional<String> extractName(String rawText) {
    // The field is read once so the null check and the native call use the same reference, even if
    // close() clears the field meanwhile.
    SmartSelection smartSelectionModel = this.smartSelectionModel;
    if (smartSelectionModel == null) {
      return Absent.INSTANCE;
    }
    int textLength = rawText.length();
    SmartSelection.ClassificationResult[] classificationResults =
        SmartSelection.nativeClassifyText(smartSelectionModel.handle, rawText, 0, textLength, 0);
    if (classificationResults != null && classificationResults.length > 0) {
      // Only the type of the first result decides whether the text is a person.
      String classificationName = classificationResults[0].type;
      if (classificationName != null && classificationName.equals(PERSON_CLASS)) {
        return formatPersonNameString(rawText);
      }
    }
    return Absent.INSTANCE;
  }

  // Given a string that SmartSelect classifies as a person name, formats it to be a good entity.
  private Optional<String> formatPersonNameString(String rawResultText) {
    // The pattern is compiled only after the model loads, and extractName returns absent before
    // reaching here when there is no model.
    CommonUtils.checkNotNull(fullNamePattern);
    Matcher fullNameMatcher = fullNamePattern.matcher(rawResultText);
    if (!fullNameMatcher.find()) {
      return Absent.INSTANCE;
    }
    String fullNameText =
        rawResultText.substring(fullNameMatcher.start(), fullNameMatcher.end());
    return Optional.of(toTitleCase(fullNameText));
  }

  /**
   * Check if a potential name candidate should be split based on the last part of potential name,
   * which might be a suffix (that Smart Select don't grab). Processes the candidate as a string: if
   * the last space-separated part is found to be in the suffix list (which means the candidate has
   * a suffix), returns the candidate without the suffix.
   *
   * @param potentialResult , a candidate name line from the text
   * @return the candidate without its suffix, or absent if it had no suffix
   */
  private static Optional<String> maybeSplitSuffixFromResult(String potentialResult) {
    // Don't split for empty result.
    if (potentialResult.isEmpty()) {
      return Absent.INSTANCE;
    }

    // Don't split if name separator (e.g. space) is the last thing, or doesn't occur.
    int lastLineString = potentialResult.lastIndexOf(" ");
    // -1 means no space and 0 means nothing before the space; a trailing space would leave an
    // empty suffix.
    if (lastLineString == potentialResult.length() - 1 || lastLineString <= 0) {
      return Absent.INSTANCE;
    }

    String potentialSuffix = normalizePotentialSuffix(potentialResult.substring(lastLineString + 1));
    // If this is a suffix:
    if (!SUFFIXES.contains(potentialSuffix)) {
      return Absent.INSTANCE;
    }
    // Only the last word is removed, once: "John Smith Jr. PhD" yields "John Smith Jr.".
    return Optional.of(potentialResult.substring(0, lastLineString));
  }

  // Prepares a potential suffix to be checked against SUFFIXES: converts it to lowercase and
  // removes dots.
  private static String normalizePotentialSuffix(String rawSuffix) {
    // Dots and case are ignored, so "Ph.D." and "PHD" both become "phd".
    return CommonUtils.toLowerCase(rawSuffix).replace(".", "");
  }

  private static String toTitleCase(String phrase) {
    StringBuilder builder = new StringBuilder(phrase.length());
    boolean isFirst = true;
    for (char clinch : phrase.toCharArray()) {
      char ch1 = Character.toUpperCase(clinch);
      char ch2 = Character.toLowerCase(clinch);
      builder.append(isFirst ? ch1 : ch2);
      // Any character with no case difference (space, digit, hyphen, apostrophe) makes the next
      // character upper case, so "o'neil mary-ann" becomes "O'Neil Mary-Ann"; every other letter
      // is lowered.
      isFirst = ch1 == ch2;
    }
    return builder.toString();
  }

  @Override
  protected List<Entity> annotateInternal(TextBlockIndex document) {
    List<Entity> personNameEntities = new ArrayList<>();

    if (!isLoaded) {
      VisionLogger.INSTANCE.logWarning(
          this, "Attempt to annotate for Person Name while annotator is not loaded");
      return personNameEntities;
    }
    // Only documents whose title is "en", in any case, are annotated.
    if (!CommonUtils.toLowerCase(document.title).equals(ENGLISH_LANGUAGE_CODE)) {
      return personNameEntities;
    }

    // Each line is checked on its own for a person name.
    for (SceneConfig line : document.lines) {
      // Lines with fewer than two symbols are skipped.
      if (line.symbols.size() == 0 || line.symbols.size() < 2) {
        continue;
      }
      String text = line.text.trim();
      // If the length of the line is less than 5 characters, this is not a likely person name.
      if (text.length() < 5) {
        continue;
      }
      // Without a model no later line can match either, so the loop stops.
      if (smartSelectionModel == null) {
        break;
      }
      // Check if Smart Select can detect a person name in the line.
      Optional<String> maybePersonName = extractName(text);
      // If no results and long enough text, check if the last part might be a suffix and test
      // the line without it.
      if (!maybePersonName.isPresent() && line.symbols.size() >= MINIMUM_LINE_LENGTH_FOR_SUFFIX) {
        Optional<String> maybeSplitResult = maybeSplitSuffixFromResult(text);
        if (maybeSplitResult.isPresent()) {
          maybePersonName = extractName(maybeSplitResult.get());
        }
      }

      if (maybePersonName.isPresent()) {
        // The entity holds the formatted name but is tied to every symbol of the line.
        TextResultBuilder.addTextResult(
            personNameEntities,
            Entity.create(EntityText.of(maybePersonName.get()), EntityType.PERSON_NAME),
            line.symbols);
      }
    }
    return personNameEntities;
  }

  @Override
  public boolean isAnnotatable(TextBlockIndex document) {
    return false;
  }

  @Override
  public boolean isBatchProcessor() {
    return false;
  }

  @Override
  public synchronized void close() {
    SmartSelection smartSelectionModel = this.smartSelectionModel;
    if (smartSelectionModel != null) {
      // The field is cleared after closing so a second close() does not close the handle twice.
      SmartSelection.nativeClose(smartSelectionModel.handle);
      this.smartSelectionModel = null;
    }
    // Lets load() initialize again after close() or unload().
    isLoaded = false;
  }

  @Override
  public void initialize() {
    try {
      AssetManager assetManager = context.getAssets();
      // The descriptor is closed as soon as the SmartSelection constructor returns.
      try (AssetFileDescriptor assetFileDescriptor =
          assetManager.openFd(SMARTSELECT_NAMES_MODEL)) {
        smartSelectionModel = new SmartSelection(assetFileDescriptor);
      }
    } catch (IOException | IllegalArgumentException error) {
      VisionLogger.INSTANCE.logThrowable(error);
      // isLoaded stays false and no pattern is compiled, so the next load() tries again.
      return;
    }
    VisionLogger.INSTANCE.logVerbose(this, "Loaded SmartSelect names model.");
    isLoaded = true;
    // The compiled pattern is kept across close and load cycles.
    if (fullNamePattern == null) {
      fullNamePattern = Pattern.compile(FULL_NAME_REGEX);
    }
  }

  @Override
  public synchronized void load() {
    if (!isLoaded) {
      // initialize() is not synchronized itself; it runs under this lock only when called through
      // load().
      initialize();
    }
  }

  @Override
  public void unload() {
    close();
  }

  @Override
  public String getProcessorName() {
    return "PersonName";
  }

  public String getShortProcessorName() {
    return "Name";
  }
}
