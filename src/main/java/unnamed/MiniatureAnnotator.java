/*
 * Annotates text blocks in two steps: it normalizes the text, then runs one Miniature query whose
 * result every chained processor shares. The wrapper sits in wrapperOptional, which starts absent
 * and is checked, used and cleared under lock. While it is absent, or while there are no
 * processors, annotateInternal and isAnnotatable produce nothing, and the same holds after close.
 * refreshAnnotators copies the current wrapper into BatchAnnotator children, so they see only a
 * wrapper stored before that call.
 */
package unnamed;

import android.content.Context;

import com.google.indexing.annotations.android.MiniatureWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MiniatureAnnotator extends BatchAnnotationProcessor {
  /**
   * Lookups compare only the country part, so the language is ignored: fr_CA counts as supported
   * through Locale.CANADA.
   */
  public static final ImmutableSet supportedLocales = ImmutableSet.of(new Locale("en", "AU"), Locale.GERMANY, Locale.CANADA, Locale.UK, new Locale("en", "IN"), Locale.US, new Locale[] { new Locale("en", "SG"), Locale.FRANCE, new Locale("es", "ES"), Locale.ITALY, new Locale("en", "IE"), Locale.TAIWAN, Locale.JAPAN, Locale.KOREA });
  public static final Locale defaultLocale = Locale.US;
  /**
   * Matches a run of digits and O, o, S, s that has a digit right next to one of those letters;
   * "1O5" matches, but "SOS" or "105" alone do not.
   */
  private static final Pattern digitLetterPattern = Pattern.compile("[\\dOoSs]*(?:\\d[OoSs]|[OoSs]\\d)[\\dOoSs]*");
  private static final Pattern letterOPattern = Pattern.compile("[Oo]");
  private static final Pattern letterSPattern = Pattern.compile("[Ss]");
  private static final Pattern fullWidthCharPattern = Pattern.compile("[\u2212０１２３４５６７８９－．：；？]");
  private static final ImmutableMap fullWidthMap;
  private static final Pattern hangulPattern;
  private static final Pattern hangulRoadPattern;
  /**
   * Guards wrapperOptional in isReady, queryMiniature and close, so a query never overlaps the
   * release of the wrapper.
   */
  public final Object lock = new Object();
  public ListenableFuture annotationFuture = null;
  /**
   * Starts absent, and close resets it to absent; while it is absent isReady is false.
   */
  public Optional wrapperOptional = Absent.INSTANCE;
  private Locale locale = defaultLocale;

  static {
    ImmutableMapBuilder localBuilder = ImmutableMap.builder();
    localBuilder.put('０', '0');
    localBuilder.put('１', '1');
    localBuilder.put('２', '2');
    localBuilder.put('３', '3');
    localBuilder.put('４', '4');
    localBuilder.put('５', '5');
    localBuilder.put('６', '6');
    localBuilder.put('７', '7');
    localBuilder.put('８', '8');
    localBuilder.put('９', '9');
    localBuilder.put('\u2212', '-');
    localBuilder.put('－', '-');
    localBuilder.put('．', '.');
    localBuilder.put('：', ':');
    localBuilder.put('；', ';');
    localBuilder.put('？', '?');
    fullWidthMap = localBuilder.build();
    // True when any Hangul jamo or syllable appears anywhere; DOTALL lets .* span line breaks in
    // multi-line blocks.
    hangulPattern = Pattern.compile(".*[\\p{InHangulJamo}\\p{InHangulCompatibilityJamo}\\p{InHangulSyllables}].*",
        Pattern.DOTALL);
    hangulRoadPattern = Pattern.compile("\uae38");
  }

  /**
   * Keeps the caller's own locale, not the matched entry. For example, fr_CA is kept as fr_CA,
   * while an unsupported country such as AT is logged and replaced by Locale.US.
   */
  public MiniatureAnnotator(List processors, Locale locale)
  {
    super(processors);
    Iterator iterator = supportedLocales.iterator();

    while (iterator.hasNext()) {
      Locale localeLocal = (Locale)iterator.next();

      if (localeLocal.getCountry().equals(locale.getCountry())) {
        this.locale = locale;
        return;
      }
    }

    VisionLogger visionLoggerLocal = VisionLogger.INSTANCE;
    String country = locale.getCountry();
    visionLoggerLocal.logWarning(MiniatureAnnotator.class, "Locale " + country + " not supported by Miniature. Using default locale.");
    this.locale = defaultLocale;
  }

  /**
   * Returns the lowercased country of the matching supported locale, with GB mapped to "uk". An
   * unsupported country logs a warning and yields "us"; for example, Locale.JAPAN yields "jp".
   */
  public static String supportedCountryCode(Locale locale) {
    Iterator iterator = supportedLocales.iterator();

    while (iterator.hasNext()) {
      Locale localeLocal = (Locale)iterator.next();

      if (localeLocal.getCountry().equals(locale.getCountry())) {
        VisionLogger visionLoggerLocal = VisionLogger.INSTANCE;
        String country = locale.getCountry().toLowerCase();
        visionLoggerLocal.logDebug(MiniatureAnnotator.class, "Locale " + country + " loading.");
        if (localeLocal.getCountry().equals(Locale.UK.getCountry())) {
          return "uk";
        }
        return localeLocal.getCountry().toLowerCase();
      }
    }

    VisionLogger visionLoggerLocal = VisionLogger.INSTANCE;
    String country = locale.getCountry();
    visionLoggerLocal.logWarning(MiniatureAnnotator.class, "Locale " + country + " not supported by Miniature. Using default locale.");
    return defaultLocale.getCountry().toLowerCase();
  }

  public static ListenableFuture submitLoad(Context context, ListeningExecutorService ledsLocal) {
    return ledsLocal.submit(new MiniatureLoader(context, 2));
  }

  /**
   * Builds the same query on every call: the Address, Date and "query" annotators, debug output,
   * language-specific filtering and the synonym filter, then both default setters.
   */
  private final MiniatureResult queryMiniature(InputDocument paramInputDocument)
  {
    MessageBuilder builder = MiniatureQuery.DEFAULT_INSTANCE.newBuilder();
    builder.addAnnotator("AddressAnnotator");
    builder.addAnnotator("DateAnnotator");
    // The message must be copied before it is changed once the builder has been built.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    MiniatureQuery query = (MiniatureQuery)builder.instance;
    // Each field assignment is paired with its bit in bitField: 1 here, then 4 and 0x10 below.
    query.bitField |= 1;
    query.includeDebugOutput = true;
    ProtoList annotators = query.annotators;
    // The list may be unmodifiable, so it is swapped for a mutable copy before the add.
    if (!annotators.isModifiable()) {
      query.annotators = MessageBase.mutableCopy(annotators);
    }
    query.annotators.add("query");
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    MiniatureQuery flaggedQuery = (MiniatureQuery)builder.instance;
    int bits = flaggedQuery.bitField |= 4;
    flaggedQuery.filterLanguageSpecificParts = true;
    flaggedQuery.bitField = bits | 0x10;
    flaggedQuery.synonymFilter = true;
    MiniatureQuery.setFilterDefaults(flaggedQuery);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    MiniatureQuery.setOutputDefaults((MiniatureQuery)builder.instance);
    MiniatureQuery localMiniatureQuery = (MiniatureQuery)builder.build();
    // The wrapper call holds lock, so close cannot release the wrapper mid-query. An absent
    // wrapper or a null result gives EMPTY, so callers never get null.
    synchronized (this.lock) {
      if (!this.wrapperOptional.isPresent()) {
        return MiniatureResult.EMPTY;
      }
      MiniatureResult localMiniatureResult = ((MiniatureWrapper)this.wrapperOptional.get()).b(paramInputDocument.requestText, localMiniatureQuery);
      if (localMiniatureResult == null) {
        localMiniatureResult = MiniatureResult.EMPTY;
      }
      return localMiniatureResult;
    }
  }

  /**
   * A wrapper closed after this check is still handled, because queryMiniature checks again and
   * returns EMPTY.
   */
  private final boolean isReady()
  {
    synchronized (this.lock) {
      if ((this.wrapperOptional.isPresent()) && (!this.items.isEmpty()))
        return true;
    } return false;
  }

  /**
   * The full-width pass must run first: \d matches only ASCII digits, so full-width digits next to
   * O or S would otherwise escape the digit-letter pass.
   */
  final InputDocument normalizeInput(TextBlockIndex paramTextBlockIndex) {
    String str1 = paramTextBlockIndex.text;
    // Full-width digits and punctuation become their ASCII forms.
    Matcher matcherLocal = fullWidthCharPattern.matcher(str1);
    if (matcherLocal.find()) {
      StringBuffer buffer = new StringBuffer();
      do {
        String group = matcherLocal.group();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < group.length(); i++) {
          if (fullWidthMap.containsKey(group.charAt(i))) {
            builder.append(fullWidthMap.get(Character.valueOf(group.charAt(i))));
          } else {
            builder.append(group.charAt(i));
          }
        }
        matcherLocal.appendReplacement(buffer, builder.toString());
      } while (matcherLocal.find());
      matcherLocal.appendTail(buffer);
      str1 = buffer.toString();
    }

    // In runs mixing digits with O or S, the letters are read as 0 and 5.
    Matcher digitMatcher = digitLetterPattern.matcher(str1);
    if (digitMatcher.find()) {
      StringBuffer buffer = new StringBuffer();
      do {
        // O and o become 0, and S and s become 5; for example, "1O5" becomes "105".
        String replaced = letterOPattern.matcher(digitMatcher.group()).replaceAll("0");
        digitMatcher.appendReplacement(buffer, letterSPattern.matcher(replaced).replaceAll("5"));
      } while (digitMatcher.find());
      digitMatcher.appendTail(buffer);
      str1 = buffer.toString();
    }

    // Drops a space that splits the digits right before the road marker.
    if (hangulPattern.matcher(str1).matches())
    {
      Matcher localMatcher1 = hangulRoadPattern.matcher(str1);
      if (localMatcher1.find()) {
        // r is the start of the last scanned marker, so a backward walk never crosses an earlier
        // marker; s is the index of the space to delete, or -1 if none has been found.
        int r = -1;
        int s = -1;
        while (true) {
          int before = localMatcher1.start() - 1;
          if (before >= 0) {
            if (Character.isDigit(str1.charAt(before))) {
              // Walks back over the digits before the marker. Whitespace with a digit to its left
              // sets s; any other non-digit ends the walk with s at -1. Example: "12 3" followed
              // by the marker gives s = 2 and becomes "123" followed by the marker.
              for (int i = localMatcher1.start() - 2; i > r; i--) {
                char c = str1.charAt(i);
                int j;
                if ((Character.isWhitespace(c)) && (s == -1))
                {
                  int previous = i - 1;
                  if (previous >= 0) {
                    if (Character.isDigit(str1.charAt(previous))) {
                      s = i;
                      break;
                    }
                    j = -1;
                  } else {
                    j = -1;
                  }
                }
                else {
                  j = s;
                }
                if (!Character.isDigit(c)) {
                  s = j;
                  break;
                }
              }

              r = localMatcher1.start();
            }
            // The search stops at the first marker that yields a space, so each call removes at
            // most one space; a marker at the very start also ends the search.
            if ((localMatcher1.find()) && (s == -1)) {
              continue;
            }
          }
          if (s != -1) {
            String str2 = String.valueOf(str1.substring(0, s));
            s++;
            str1 = str2.concat(String.valueOf(str1.substring(s)));
          }
          break;
        }
      }
    }
    return new InputDocument(this.locale, paramTextBlockIndex, str1);
  }

  /**
   * Normalizes and queries once per block, hands the same result to each processor through
   * configure, and concatenates their annotations in processor order; when not ready it returns an
   * empty list.
   */
  @Override
  protected final List annotateInternal(Object paramObject)
  {
    TextBlockIndex localTextBlockIndex = (TextBlockIndex)paramObject;
    ArrayList localArrayList = new ArrayList();

    if (isReady()) {
      InputDocument localInputDocument = normalizeInput(localTextBlockIndex);

      MiniatureResult localMiniatureResult = queryMiniature(localInputDocument);

      for (Iterator localIterator = this.items.iterator(); localIterator.hasNext(); ) { ChainableProcessor localObject1 = (ChainableProcessor)localIterator.next();

        ChainableProcessor localObject = localObject1;
        MiniatureResult inputQuery = localMiniatureResult;

        List localList = localObject.configure(inputQuery).annotate(localInputDocument);

        localArrayList.addAll(localList); }
    }

    return localArrayList; }

  public final void refreshAnnotators() {
    Iterator iterator = this.items.iterator();
    while (iterator.hasNext()) {
      ChainableProcessor chainableProcessorLocal = (ChainableProcessor)iterator.next();

      if ((chainableProcessorLocal instanceof BatchAnnotator))
        ((BatchAnnotator)chainableProcessorLocal).setWrapper(this.wrapperOptional);
    }
  }

  /**
   * Cancels a pending load without interrupting it, then releases the wrapper under lock and
   * resets it to absent.
   */
  @Override
  public final void close()
  {
    if ((!this.annotationFuture.isDone()) && (!this.annotationFuture.isCancelled()))
      this.annotationFuture.cancel(false);
    synchronized (this.lock) {
      if (this.wrapperOptional.isPresent()) {
        ((MiniatureWrapper)this.wrapperOptional.get()).a();
        this.wrapperOptional = Absent.INSTANCE;
      }
    }
  }

  @Override
  public final void initialize()
  {
  }

  /**
   * Follows the same path as annotateInternal, but returns true as soon as one configured
   * processor accepts the document.
   */
  @Override
  public final boolean isAnnotatable(Object obj)
  {
    TextBlockIndex localTextBlockIndex = (TextBlockIndex)obj;
    if (isReady()) {
      InputDocument localInputDocument = normalizeInput(localTextBlockIndex);

      MiniatureResult localMiniatureResult = queryMiniature(localInputDocument);

      for (Iterator localIterator = this.items.iterator(); localIterator.hasNext(); ) {
        ChainableProcessor localObject1 = (ChainableProcessor)localIterator.next();

        ChainableProcessor localObject = localObject1;
        MiniatureResult inputQuery = localMiniatureResult;
        if (((ChainableProcessor)localObject).configure(inputQuery).isAnnotatable(localInputDocument)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final String getProcessorName() {
    return "Goldmine";
  }
}
