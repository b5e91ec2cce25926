// Stand-in for the Miniature annotation engine (native address and date parser): finds street
// addresses (type 118) and dates with optional times (type 117) in a text with regular rules.
package com.google.indexing.annotations.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.MiniatureEntry;
import unnamed.MiniatureProperties;
import unnamed.MiniatureRange;
import unnamed.MiniatureResult;
import unnamed.MiniatureSpan;
import unnamed.MiniatureValue;

public final class MiniatureWrapper {
  private static final String NAME = "[\\p{Lu}0-9][\\p{L}0-9'.\\-]*";
  private static final String SEP = "\\s*(?:[,|]\\s*)*";
  private static final Pattern ADDRESS = Pattern.compile(
      "\\b(\\d{1,6}\\s+(?:" + NAME + "\\s+){0,4}?"
          + "(?:Street|St|Avenue|Ave|Road|Rd|Boulevard|Blvd|Drive|Dr|Lane|Ln|Way|Court|Ct|Place|Pl"
          + "|Parkway|Pkwy|Highway|Hwy|Square|Sq|Terrace|Ter|Circle|Cir)\\b\\.?)"
          + "(?:" + SEP + "((?:Apt|Suite|Ste|Unit|#)\\.?\\s*[\\w\\-]+))?"
          + "(?:" + SEP + "(" + NAME + "(?:\\s+" + NAME + "){0,3}?)" + SEP + "([A-Z]{2})\\b"
          + "(?:\\s+(\\d{5}(?:-\\d{4})?))?)?");
  private static final List<String> MONTHS = Arrays.asList("jan", "feb", "mar", "apr", "may", "jun",
      "jul", "aug", "sep", "oct", "nov", "dec");
  private static final String MONTH =
      "(Jan(?:uary)?|Feb(?:ruary)?|Mar(?:ch)?|Apr(?:il)?|May|June?|July?|Aug(?:ust)?"
          + "|Sep(?:t(?:ember)?)?|Oct(?:ober)?|Nov(?:ember)?|Dec(?:ember)?)\\.?";
  private static final String TIME =
      "(?:,?\\s*(?:at\\s+)?(\\d{1,2})(?::(\\d{2}))?\\s*([AaPp]\\.?[Mm]\\.?)?)?";
  /** "March 5, 2024", "Mar 5", each with an optional time. */
  private static final Pattern MONTH_DAY = Pattern.compile(
      "\\b" + MONTH + "\\s+(\\d{1,2})(?:st|nd|rd|th)?(?:,?\\s+(\\d{4}))?\\b" + TIME, Pattern.CASE_INSENSITIVE);
  /** "5 March 2024". */
  private static final Pattern DAY_MONTH = Pattern.compile(
      "\\b(\\d{1,2})(?:st|nd|rd|th)?\\s+" + MONTH + "(?:,?\\s+(\\d{4}))?\\b" + TIME, Pattern.CASE_INSENSITIVE);
  /** "2024-03-05". */
  private static final Pattern ISO = Pattern.compile("\\b(\\d{4})-(\\d{2})-(\\d{2})\\b" + TIME);
  /** "03/05/2024" (month first) and "05.03.2024" (day first). */
  private static final Pattern NUMERIC = Pattern.compile("\\b(\\d{1,2})([/.])(\\d{1,2})\\2(\\d{4}|\\d{2})\\b" + TIME);

  private final Map<?, ?> modelFiles;
  private boolean closed;

  public MiniatureWrapper(Map<?, ?> modelFiles) {
    this.modelFiles = modelFiles;
  }

  /** Releases the engine; later queries find nothing. */
  public void a() {
    closed = true;
  }

  /** Runs the address and date annotators over the text. */
  public MiniatureResult b(String text, Object query) {
    if (closed || text == null) {
      return MiniatureResult.EMPTY;
    }
    List<MiniatureEntry> entries = new ArrayList<>();
    List<MiniatureSpan> dates = findDates(text);
    entries.add(new MiniatureEntry(MiniatureEntry.TYPE_DATE, new MiniatureRange(dates)));
    entries.add(new MiniatureEntry(MiniatureEntry.TYPE_ADDRESS, new MiniatureRange(findAddresses(text))));
    return new MiniatureResult(entries);
  }

  /** Runs the address annotator alone, to re-read part of an address. */
  public MiniatureResult resolve(String text, Object request) {
    if (closed || text == null) {
      return MiniatureResult.EMPTY;
    }
    return new MiniatureResult(Arrays.asList(
        new MiniatureEntry(MiniatureEntry.TYPE_ADDRESS, new MiniatureRange(findAddresses(text)))));
  }

  static List<MiniatureSpan> findAddresses(String text) {
    List<MiniatureSpan> spans = new ArrayList<>();
    Matcher m = ADDRESS.matcher(text);
    while (m.find()) {
      List<MiniatureValue> values = new ArrayList<>();
      values.add(MiniatureValue.ofText("streetAddress", m.group(1).trim()));
      if (m.group(2) != null) {
        values.add(MiniatureValue.ofText("addressUnit", m.group(2).trim()));
      }
      if (m.group(3) != null) {
        values.add(MiniatureValue.ofText("addressLocality", m.group(3).trim()));
        values.add(MiniatureValue.ofText("addressRegion", m.group(4)));
      }
      if (m.group(5) != null) {
        values.add(MiniatureValue.ofText("postalCode", m.group(5)));
      }
      spans.add(new MiniatureSpan(m.start(), m.end(), new MiniatureProperties("address", values)));
    }
    return spans;
  }

  static List<MiniatureSpan> findDates(String text) {
    List<MiniatureSpan> spans = new ArrayList<>();
    boolean[] taken = new boolean[text.length() + 1];
    Matcher m = MONTH_DAY.matcher(text);
    while (m.find()) {
      add(spans, taken, m, year(m.group(3)), month(m.group(1)), m.group(2), 4);
    }
    m = DAY_MONTH.matcher(text);
    while (m.find()) {
      add(spans, taken, m, year(m.group(3)), month(m.group(2)), m.group(1), 4);
    }
    m = ISO.matcher(text);
    while (m.find()) {
      add(spans, taken, m, year(m.group(1)), Integer.parseInt(m.group(2)), m.group(3), 4);
    }
    m = NUMERIC.matcher(text);
    while (m.find()) {
      boolean dayFirst = m.group(2).equals(".");
      int month = Integer.parseInt(dayFirst ? m.group(3) : m.group(1));
      String day = dayFirst ? m.group(1) : m.group(3);
      add(spans, taken, m, year(m.group(4)), month, day, 5);
    }
    spans.sort((a, b) -> Integer.compare(a.start, b.start));
    return spans;
  }

  private static void add(List<MiniatureSpan> spans, boolean[] taken, Matcher m, int year, int month,
      String dayText, int timeGroup) {
    int day = Integer.parseInt(dayText);
    if (month < 1 || month > 12 || day < 1 || day > 31) {
      return;
    }
    for (int i = m.start(); i < m.end(); i++) {
      if (taken[i]) {
        return;
      }
    }
    int hour = -1;
    int minute = -1;
    int end = m.end();
    String hourText = m.group(timeGroup);
    String minuteText = m.group(timeGroup + 1);
    String meridiem = m.group(timeGroup + 2);
    if (hourText != null && (minuteText != null || meridiem != null)) {
      hour = Integer.parseInt(hourText);
      minute = minuteText == null ? 0 : Integer.parseInt(minuteText);
      if (meridiem != null) {
        boolean pm = meridiem.toLowerCase(Locale.ROOT).startsWith("p");
        hour = hour % 12 + (pm ? 12 : 0);
      }
      if (hour > 23 || minute > 59) {
        hour = -1;
        minute = -1;
        end = m.start(timeGroup);
      }
    } else if (hourText != null) {
      // A bare number after the date is no time; the date ends before it.
      end = m.start(timeGroup);
    }
    while (end > m.start() && !Character.isLetterOrDigit(m.group().charAt(end - 1 - m.start()))
        && m.group().charAt(end - 1 - m.start()) != '.') {
      end--;
    }
    for (int i = m.start(); i < end; i++) {
      taken[i] = true;
    }
    MiniatureValue value = MiniatureValue.ofNumbers("dateTime", year, month, day, hour, minute);
    spans.add(new MiniatureSpan(m.start(), end, new MiniatureProperties("dateTime", Arrays.asList(value))));
  }

  private static int year(String text) {
    return text == null ? 0 : Integer.parseInt(text);
  }

  private static int month(String name) {
    return MONTHS.indexOf(name.substring(0, 3).toLowerCase(Locale.ROOT)) + 1;
  }
}
