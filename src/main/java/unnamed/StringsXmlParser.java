package unnamed;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** A minimal XML parser which has just enough functionality to load strings.xml files. */
public final class StringsXmlParser {

  /** The pattern for finding escape characters. */
  private static final Pattern ENTITY_PATTERN;

  /** Maps each escape sequence or entity matched by ENTITY_PATTERN to the text it stands for. */
  private static final ImmutableMap ENTITY_MAP;

  static {
    Map entityMap = new HashMap<>();
     entityMap.put("\\n", "\n");
     entityMap.put("\\'", "'");
     entityMap.put("\\@", "@");
     entityMap.put("\\\"", "\"");
     entityMap.put("\\?", "?");
     entityMap.put("&lt;", "<");
     entityMap.put("&amp;", "&");
     entityMap.put("&apos;", "'");
     entityMap.put("&quot;", "\"");
    ENTITY_MAP = ImmutableMap.copyOf(entityMap);
    // The alternation must list exactly the keys of ENTITY_MAP, or checkNotNull below throws on a
    // match.
    ENTITY_PATTERN = Pattern.compile(
        "(\\\\n|\\\\'|&apos;|\\\\\"|&quot;|\\\\@|\\\\\\?|&lt;|&amp;)");
  }

  /**
   * Returns a map of strings parsed from the given input stream. Closes the stream before returning
   * (even on error).
   */
  static StringResources parse(InputStream inputStream) throws IOException, XmlPullParserException {
    try {
      XmlPullParser parser = Xml.newPullParser();
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
      // A null encoding lets the parser detect the encoding from the document.
      parser.setInput(inputStream, null);
      parser.nextTag();

      StringResources strings = new StringResources();

      // Walk the XML tree, looking for <string> tags.
      parser.require(XmlPullParser.START_TAG, null, "resources");
      while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
          return strings;
        }

        if (parser.getEventType() != XmlPullParser.START_TAG) {
          continue;
        }

        if (parser.getName().equals("string")) {
          // The name attribute is used for lookup.
          parser.require(XmlPullParser.START_TAG, null, "string");
          String name = parser.getAttributeValue(null, "name");

          // The text inside the <string> tag is used for value.
          String value = "";
          // An empty <string/> keeps the value ""; after text, nextTag moves on to the closing
          // tag.
          if (parser.next() == XmlPullParser.TEXT) {
            value = parser.getText();
            parser.nextTag();
          }
          // Trimming happens before unescaping, so escaped edges survive, e.g. "  a\n " becomes
          // "a" plus a newline.
          String rawValue = value.trim();
          Matcher matcher = ENTITY_PATTERN.matcher(rawValue);
          StringBuffer result = new StringBuffer();
          while (matcher.find()) {
            String replacement = (String) ENTITY_MAP.get(matcher.group(1));
            Preconditions.checkNotNull(replacement);
            // appendReplacement treats $ and \ as special, so a new replacement containing them
            // needs Matcher.quoteReplacement.
            matcher.appendReplacement(result, replacement);
          }
          matcher.appendTail(result);
          value = result.toString();

          // Markup nested inside a <string> makes this throw.
          parser.require(XmlPullParser.END_TAG, null, "string");

          // Only strings with a non-empty name are stored in the map.
          if (name != null && !name.isEmpty()) {
            // For duplicate names the later entry wins.
            strings.put(name, value);
          }
        } else {
          // Otherwise, skip this subtree and continue walking, looking for <string> tags.
          if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
          }
          // The depth starts at 1 for the current start tag, and the loop ends after its matching
          // end tag.
          for (int tagDepth = 1; tagDepth != 0; ) {
            switch (parser.next()) {
              case XmlPullParser.START_TAG:
                ++tagDepth;
                break;
              case XmlPullParser.END_TAG:
                --tagDepth;
                break;
            }
          }
        }
      }

      return strings;
    } finally {
      // The stream is closed on every path, including exceptions.
      inputStream.close();
    }
  }
}
