/*
 * Turns the date spans of a precomputed batch result into CALENDAR_ENTRY link results, reading the
 * first flagged entry of type 117. Spans typed "dateTime" get one Calendar as payload, and spans
 * typed "dateTimeRange" get a start Calendar as payload and an end Calendar as endValue.
 * toCalendar builds each Calendar from the numbers of a "dateTime" value, and spans whose dates
 * cannot be built are skipped. annotateInternal clears the stored result, so setBatchResults must
 * precede each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class DateTimeAnnotator extends BatchAnnotator {

  @Override
  public final boolean isBatchProcessor() {
    return false;
  }

  /**
   * Reads the numbers of the "dateTime" value as year, month, day, hour and minute at positions 0
   * to 4, and returns null when the value is missing or the month or day is not positive.
   */
  private static Calendar toCalendar(MiniatureProperties properties) {
    MiniatureValue dateTimeValue =
        (MiniatureValue) ((Map) new Holder(properties).valueMap).get("dateTime");
    int[] intValue;
    if (dateTimeValue == null) {
      intValue = null;
    } else {
      int size = dateTimeValue.numbers.size();
      intValue = new int[size];
      for (int i = 0; i < size; i++) {
        intValue[i] = (int) dateTimeValue.numbers.getLong(i);
      }
    }
    if (intValue == null || (intValue[1] <= 0) || (intValue[2] <= 0)) {
      return null;
    }

    // Starts from the current time in the default zone, so a year that is zero or outside both
    // accepted ranges keeps the current year.
    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
    if (intValue[1] > 0) {
      calendar.set(Calendar.MONTH, intValue[1] - 1);
    }
    // The raw offset leaves out any daylight-saving adjustment of the default zone.
    calendar.set(Calendar.ZONE_OFFSET, TimeZone.getDefault().getRawOffset());
    if (intValue[2] > 0) {
      calendar.set(Calendar.DAY_OF_MONTH, intValue[2]);
    }
    if (intValue[0] > 0) {
      // Years 1500 to 2500 are used as given, 1 to 99 are treated as two-digit years, and any
      // other value leaves the current year.
      if (intValue[0] >= 1500 && intValue[0] <= 2500) {
        calendar.set(1, intValue[0]);
      } else if ((intValue[0] % 100) == intValue[0]) {
        // Two-digit years go into the current century, or the previous one past 2050.
        int proposedYear = ((calendar.get(1) / 100) * 100) + intValue[0];
        // With a current year in the 2000s, 30 gives 2030 and is kept, while 75 gives 2075, which
        // is past 2050 and becomes 1975.
        if (proposedYear > 2050) {
          proposedYear -= 100;
        }
        calendar.set(1, proposedYear);
      }
    }
    // A negative hour means no time was given, so the result is midnight; a given hour with a
    // negative minute gets minute 0.
    if (intValue[3] >= 0) {
      calendar.set(11, intValue[3]);
      if (intValue[4] >= 0) {
        calendar.set(12, intValue[4]);
      } else {
        calendar.set(12, 0);
      }
    } else {
      calendar.set(11, 0);
      calendar.set(12, 0);
    }
    // Seconds and milliseconds are zeroed so the current clock time never leaks into the result.
    calendar.set(13, 0);
    calendar.set(14, 0);
    return calendar;
  }

  /**
   * Requires a stored batch result; a dateTime span whose Calendar cannot be built is dropped
   * without a log, while a failed range is logged and dropped.
   */
  @Override
  protected final List annotateInternal(Object input) {
    InputDocument inputDocument = (InputDocument) input;
    if (this.batchResults == null) {
      throw new IllegalStateException("cannot annotate without batch results!");
    }
    if (!hasBatchResults()) {
      this.batchResults = null;
      return FrozenList.empty();
    }
    TextBlockIndex document = inputDocument.textFlow;
    String source = inputDocument.requestText;
    List dateTimes = new ArrayList();
    MiniatureRange dateRanges = findResultsOfType(117);

    if (dateRanges != null) {
      for (MiniatureSpan entry : dateRanges.entries) {

        String extractedDateString = source.substring(entry.start, entry.end);
        if ((entry.properties == null ? MiniatureProperties.DEFAULT : entry.properties).type.equals("dateTime")) {
          MiniatureProperties properties = entry.properties == null ? MiniatureProperties.DEFAULT : entry.properties;
          Calendar calendarObj = toCalendar(properties);
          if (calendarObj != null) {
            VisionLogger.INSTANCE.logDebug(this, "Attaching Calendar payload object ".concat(calendarObj.toString()));
            List boxRuns = document.findRuns(entry.start, entry.end);
            LinkResultBuilder build =
                LinkResults.create(LinkLabel.of(extractedDateString), EntityType.CALENDAR_ENTRY);
            build.setPayload(calendarObj);
            TextResultBuilder.addTextResult(dateTimes, build, boxRuns);
          }

        } else if ((entry.properties == null ? MiniatureProperties.DEFAULT : entry.properties).type.equals("dateTimeRange")) {
          // Each endpoint is the first entry under its key in the range's properties, converted by
          // the same toCalendar rules.
          Holder dateTimeRangeMiniature = new Holder(entry.properties == null ? MiniatureProperties.DEFAULT : entry.properties);
          Calendar date1 = toCalendar(dateTimeRangeMiniature.getFirstEntry("dateTimeRangeFrom"));
          Calendar date2 = toCalendar(dateTimeRangeMiniature.getFirstEntry("dateTimeRangeTo"));
          if (date1 == null || date2 == null) {
            VisionLogger.INSTANCE.logDebug(
                this,
                "Time range skipped (no date): from: %s to %s",
                (entry.properties == null ? MiniatureProperties.DEFAULT : entry.properties).values.get(0).toString(),
                (entry.properties == null ? MiniatureProperties.DEFAULT : entry.properties).values.get(1).toString());
          } else {
            // When both endpoints are at midnight the range has dates only, so the end is moved to
            // 23:59 to cover the whole last day.
            if (date1.get(Calendar.HOUR_OF_DAY) == 0
                && date1.get(Calendar.MINUTE) == 0
                && date2.get(Calendar.HOUR_OF_DAY) == 0
                && date2.get(Calendar.MINUTE) == 0) {
              date2.set(Calendar.HOUR_OF_DAY, 23);
              date2.set(Calendar.MINUTE, 59);
            }
            VisionLogger.INSTANCE.logDebug(this,
                "Attaching Calendar range from: %s to %s",
                date1.toString(),
                date2.toString());
            List boxRuns = document.findRuns(entry.start, entry.end);
            LinkResultBuilder build =
                LinkResults.create(LinkLabel.of(extractedDateString), EntityType.CALENDAR_ENTRY);
            build.setPayload(date1);
            build.endValue = Maybe.of(date2);
            TextResultBuilder.addTextResult(dateTimes, build, boxRuns);
          }
        }
      }
    }

    // Clearing consumes the batch result, so a later call without setBatchResults throws.
    this.batchResults = null;
    return FrozenList.copyOf(dateTimes);
  }

  @Override
  public final void initialize() {}

  @Override
  public final String getProcessorName() {
    return "DateTime";
  }

  @Override
  public final boolean isAnnotatable(Object obj) {
    InputDocument inputDocument = (InputDocument) obj;
    return hasBatchResults();
  }

  /**
   * True only when the first type-117 entry is flagged and has at least one span; throws when no
   * result has been stored.
   */
  public final boolean hasBatchResults() {
    if (batchResults == null) {
      throw new IllegalStateException("cannot annotate without batch results!");
    }
    MiniatureRange range = findResultsOfType(117);
    return (range != null && !range.entries.isEmpty());
  }

  @Override
  public final void setBatchResults(MiniatureResult result) {
    this.batchResults = result;
  }
}
