// Stand-in for the Barhopper barcode engine's value parser: reads Wi-Fi, SMS, geo, calendar, URL,
// e-mail and phone payloads out of a barcode's raw text.
package com.google.android.libraries.barhopper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Barhopper {
  private Barhopper() {}

  /** Parses the raw value of a barcode of the given format flag. */
  public static Barcode parseRawValue(String raw, int formatFlag) {
    Barcode barcode = new Barcode();
    barcode.rawValue = raw == null ? "" : raw;
    barcode.displayValue = barcode.rawValue;
    barcode.format = formatFlag;
    barcode.valueFormat = Barcode.TEXT;
    String value = barcode.rawValue;
    String upper = value.toUpperCase(Locale.ROOT);
    if (upper.startsWith("WIFI:")) {
      Map<String, String> fields = fields(value.substring(5));
      Barcode.WiFi wifi = new Barcode.WiFi();
      wifi.ssid = fields.getOrDefault("S", "");
      wifi.password = fields.getOrDefault("P", "");
      String type = fields.getOrDefault("T", "").toUpperCase(Locale.ROOT);
      wifi.encryptionType = type.startsWith("WPA") ? 2 : type.equals("WEP") ? 3 : 1;
      wifi.isHidden = "true".equalsIgnoreCase(fields.get("H"));
      barcode.wifi = wifi;
      barcode.valueFormat = Barcode.WIFI;
      barcode.displayValue = wifi.ssid;
    } else if (upper.startsWith("SMSTO:") || upper.startsWith("SMS:")) {
      String rest = value.substring(value.indexOf(':') + 1);
      int split = rest.indexOf(':');
      Barcode.Sms sms = new Barcode.Sms();
      sms.phoneNumber = split < 0 ? rest : rest.substring(0, split);
      sms.message = split < 0 ? "" : rest.substring(split + 1);
      barcode.sms = sms;
      barcode.valueFormat = Barcode.SMS;
      barcode.displayValue = sms.phoneNumber;
    } else if (upper.startsWith("GEO:")) {
      String[] parts = value.substring(4).split("[,?;]");
      try {
        Barcode.GeoPoint point = new Barcode.GeoPoint();
        point.lat = Double.parseDouble(parts[0]);
        point.lng = Double.parseDouble(parts[1]);
        barcode.geoPoint = point;
        barcode.valueFormat = Barcode.GEO;
      } catch (RuntimeException e) {
        // Not a point; stays text.
      }
    } else if (upper.contains("BEGIN:VEVENT")) {
      barcode.calendarEvent = event(value);
      barcode.valueFormat = Barcode.CALENDAR_EVENT;
      barcode.displayValue = barcode.calendarEvent.summary;
    } else if (upper.startsWith("MAILTO:")) {
      barcode.valueFormat = Barcode.EMAIL;
      barcode.displayValue = value.substring(7);
    } else if (upper.startsWith("TEL:")) {
      barcode.valueFormat = Barcode.PHONE;
      barcode.displayValue = value.substring(4);
    } else if (upper.startsWith("HTTP://") || upper.startsWith("HTTPS://") || upper.startsWith("WWW.")) {
      barcode.valueFormat = Barcode.URL;
    }
    return barcode;
  }

  /** KEY:value; pairs, with backslash escapes. */
  private static Map<String, String> fields(String text) {
    Map<String, String> fields = new HashMap<>();
    StringBuilder current = new StringBuilder();
    String key = null;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c == '\\' && i + 1 < text.length()) {
        current.append(text.charAt(++i));
      } else if (c == ':' && key == null) {
        key = current.toString().toUpperCase(Locale.ROOT);
        current.setLength(0);
      } else if (c == ';') {
        if (key != null) {
          fields.put(key, current.toString());
        }
        key = null;
        current.setLength(0);
      } else {
        current.append(c);
      }
    }
    if (key != null) {
      fields.put(key, current.toString());
    }
    return fields;
  }

  private static Barcode.CalendarEvent event(String text) {
    Barcode.CalendarEvent event = new Barcode.CalendarEvent();
    for (String line : text.split("\\r?\\n")) {
      int colon = line.indexOf(':');
      if (colon < 0) {
        continue;
      }
      String name = line.substring(0, colon).split(";")[0].toUpperCase(Locale.ROOT);
      String value = line.substring(colon + 1);
      switch (name) {
        case "SUMMARY": event.summary = value; break;
        case "DESCRIPTION": event.description = value; break;
        case "LOCATION": event.location = value; break;
        case "ORGANIZER": event.organizer = value; break;
        case "STATUS": event.status = value; break;
        case "DTSTART": event.start = dateTime(value); break;
        case "DTEND": event.end = dateTime(value); break;
        default: break;
      }
    }
    return event;
  }

  /** yyyyMMdd[THHmmss[Z]]. */
  private static Barcode.CalendarDateTime dateTime(String value) {
    Barcode.CalendarDateTime time = new Barcode.CalendarDateTime();
    try {
      time.year = Integer.parseInt(value.substring(0, 4));
      time.month = Integer.parseInt(value.substring(4, 6));
      time.day = Integer.parseInt(value.substring(6, 8));
      if (value.length() >= 15 && value.charAt(8) == 'T') {
        time.hours = Integer.parseInt(value.substring(9, 11));
        time.minutes = Integer.parseInt(value.substring(11, 13));
        time.seconds = Integer.parseInt(value.substring(13, 15));
      }
      time.isUtc = value.endsWith("Z");
    } catch (RuntimeException e) {
      // Leaves the fields read so far.
    }
    return time;
  }
}
