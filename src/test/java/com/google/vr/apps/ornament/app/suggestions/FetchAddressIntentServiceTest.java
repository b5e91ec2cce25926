package com.google.vr.apps.ornament.app.suggestions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.google.vr.apps.ornament.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FuncamUiController;
import unnamed.SuggestionEngine;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FetchAddressIntentServiceTest.KnownAddresses.class)
public class FetchAddressIntentServiceTest {
  private static final String PREFIX = "com.google.vr.apps.ornament.app.suggestions";

  /** The platform geocoder's answers: the addresses that the test sets. */
  @Implements(Geocoder.class)
  public static class KnownAddresses {
    static final List<Address> addresses = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }
  }

  private int resultCode = -1;
  private Bundle resultData;

  @Before
  public void setUp() {
    KnownAddresses.addresses.clear();
  }

  private void fetch(Location location) {
    ResultReceiver receiver = new ResultReceiver(null) {
      @Override
      protected void onReceiveResult(int code, Bundle data) {
        resultCode = code;
        resultData = data;
      }
    };
    Intent intent = new Intent()
        .putExtra(PREFIX + ".RECEIVER", receiver)
        .putExtra(PREFIX + ".LANGUAGE_TAG_DATA_EXTRA", "de-CH");
    if (location != null) {
      intent.putExtra(PREFIX + ".LOCATION_DATA_EXTRA", location);
    }
    Robolectric.buildService(FetchAddressIntentService.class, intent).create().get()
        .onHandleIntent(intent);
  }

  private static Location at(double latitude, double longitude) {
    Location location = new Location("test");
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    return location;
  }

  @Test
  public void theTrackerAsksForThePlaceOfTheLastLocation_andKeepsItsLocality() {
    Address address = new Address(Locale.forLanguageTag("de-CH"));
    address.setLocality("Zürich");
    KnownAddresses.addresses.add(address);
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
    shadowOf(app.getSystemService(LocationManager.class))
        .setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, at(47.37, 8.54));

    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Intent intent = shadowOf(app).getNextStartedService();
    while (!intent.getComponent().getClassName().equals(FetchAddressIntentService.class.getName())) {
      intent = shadowOf(app).getNextStartedService();
    }
    // The system runs the service that the tracker started; its answer comes back on the main thread.
    Robolectric.buildService(FetchAddressIntentService.class, intent).create().get().onHandleIntent(intent);
    ShadowLooper.idleMainLooper();

    SuggestionEngine engine = ((FuncamUiController) activity.getComponents().inputController).suggestionSuppressor;
    assertEquals("Zürich", engine.state.locality);
  }

  @Test
  public void answersAnErrorWithoutAnAddressOrALocation() {
    fetch(at(47.37, 8.54));
    assertEquals(1, resultCode);
    assertEquals("No address found", resultData.getString(PREFIX + ".RESULT_ERROR_KEY"));

    fetch(null);
    assertEquals(1, resultCode);
    assertEquals("No location data provided", resultData.getString(PREFIX + ".RESULT_ERROR_KEY"));
  }
}
