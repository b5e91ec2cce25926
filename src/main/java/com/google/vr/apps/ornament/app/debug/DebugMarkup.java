package com.google.vr.apps.ornament.app.debug;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Very limited markup language for text that needs to be multi-colored. */
final class DebugMarkup {
  private static final Pattern COLOR_PATTERN = Pattern.compile("<(#[0-9A-F]*)>", Pattern.CASE_INSENSITIVE);

  private DebugMarkup() {}

  /**
   * Converts the input string into a 'Spanned' (CharSequence compatible) type,
   * and parses markup of the form '<#rrggbb>' to indicate a change in text color.
   */
  public static Spanned fromText(String input) {
     SpannableStringBuilder output = new SpannableStringBuilder();
     Matcher matcher = COLOR_PATTERN.matcher(input);
     ForegroundColorSpan currentSpan = null;
     int prevEndMatch = 0;
     while (true) {
      int start;
      if (matcher.find()) {
        start = matcher.start();
      } else {
        // No more matches.  Send the rest of the string and bail.
        start = input.length();
      }
      if (prevEndMatch != start) {
        int spanStart = output.length();
        output.append(input.substring(prevEndMatch, start));
        if (currentSpan != null) {
          output.setSpan(
              currentSpan, spanStart, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
      if (start == input.length()) {
        // No more matches.
        break;
      }
      // Found our next match.  Create a new span if we have a valid color for it.
      String color = matcher.group(1);
      if (color.length() <= 1) {
        currentSpan = null;
      } else {
        currentSpan = new ForegroundColorSpan(Color.parseColor(color));
      }
      prevEndMatch = matcher.end();
    }

    return output;
  }
}
