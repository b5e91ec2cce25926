// Stand-in for the Barhopper barcode engine's result: the raw value, its kind and what it holds.
package com.google.android.libraries.barhopper;

import android.graphics.Point;

public final class Barcode {
  /** Kinds of value. */
  public static final int TEXT = 7;
  public static final int URL = 8;
  public static final int WIFI = 9;
  public static final int GEO = 10;
  public static final int CALENDAR_EVENT = 11;
  public static final int SMS = 6;
  public static final int EMAIL = 2;
  public static final int PHONE = 4;

  public String rawValue;
  public String displayValue;
  public int format;
  public int valueFormat;
  public Point[] cornerPoints = new Point[0];
  public WiFi wifi;
  public Sms sms;
  public GeoPoint geoPoint;
  public CalendarEvent calendarEvent;

  /** A Wi-Fi network: encryptionType 1 open, 2 WPA, 3 WEP. */
  public static final class WiFi {
    public String ssid;
    public String password;
    public int encryptionType;
    public boolean isHidden;
  }

  public static final class Sms {
    public String phoneNumber;
    public String message;
  }

  public static final class GeoPoint {
    public double lat;
    public double lng;
  }

  public static final class CalendarDateTime {
    public int year;
    public int month;
    public int day;
    public int hours;
    public int minutes;
    public int seconds;
    public boolean isUtc;
  }

  public static final class CalendarEvent {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public CalendarDateTime start;
    public CalendarDateTime end;
  }
}
