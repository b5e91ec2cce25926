package com.google.vr.apps.ornament.app.suggestions;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import unnamed.ResultSender;

/** An IntentService subclass for handling asynchronous task requests in a service on a separate handler thread. */
public class FetchAddressIntentService extends IntentService {
  private static final String TAG = "Ornament.FetchAddress";
  private static final int RESULT_SUCCESS = 0;
  private static final int RESULT_ERROR = 1;

  private ResultReceiver resultReceiver;

  public FetchAddressIntentService() {
    super("Ornament.FetchAddress");
  }

  /**
   * Tries to get the location address using a Geocoder. If successful, sends an address to a result receiver. If unsuccessful,
   * sends an error message instead.
   *
   * <p>This service calls this method from the default worker thread
   * with the intent that started the service. When this method returns, the
   * service stops itself.
   */
  @Override
  protected void onHandleIntent(Intent intent) {
    if (intent == null) {
      Log.wtf(TAG, "Null intent.");
      return;
    }

    // Kept in a field because sendErrorResult reads it, so it must be set before any error result
    // is sent.
    resultReceiver = intent.getParcelableExtra("com.google.vr.apps.ornament.app.suggestions.RECEIVER");

    // Check if a receiver was properly registered.
    if (resultReceiver == null) {
      // Returns without sending anything, since there is no receiver to notify.
      Log.wtf(TAG, "No receiver received. There is nowhere to send the results.");
      return;
    }

    // Get location data that was passed to this service in an extra in the Intent.
    Location location = intent.getParcelableExtra("com.google.vr.apps.ornament.app.suggestions.LOCATION_DATA_EXTRA");
    if (location == null) {
      Log.wtf(TAG, "No location data provided");
      sendErrorResult("No location data provided");
      return;
    }

    Bundle extras = intent.getExtras();
    if (extras == null) {
      Log.wtf(TAG, "No language tag data provided");
      sendErrorResult("No language tag data provided");
      return;
    }

    String languateTag = extras.getString("com.google.vr.apps.ornament.app.suggestions.LANGUAGE_TAG_DATA_EXTRA");
    // A missing tag maps to null here because Locale.forLanguageTag throws on null; forLanguageTag
    // itself never returns null, so only a missing tag fails the check below.
    Locale locale = languateTag == null
        ? null
        : Locale.forLanguageTag(languateTag);
    if (locale == null) {
      Log.wtf(TAG, "Invalid language tag");
      sendErrorResult("Invalid language tag");
      return;
    }

    // Errors could still arise from using the Geocoder (for example, if there is no
    // connectivity, or if the Geocoder is given illegal location data). Or, the Geocoder may
    // simply not have an address for a location. In all these cases, we communicate with the
    // receiver using a resultCode indicating failure. If an address is found, we use a resultCode
    // indicating success.

    // We attempt to get one address per location.
    Geocoder geocoder = new Geocoder(this, locale);
    // Address found using the Geocoder.
    List<Address> addresses = null;
    // Stays empty unless an exception is caught below, which lets the no-address branch tell a
    // failed lookup from an empty one.
    String errorMessage = "";

    try {
      addresses = geocoder.getFromLocation(
          location.getLatitude(),
          location.getLongitude(),
          /* maxResults = */  1);
    } catch (IOException ioException) {
      // Catch network or other I/O problems.
      errorMessage = "Service not available";
      Log.e(TAG, errorMessage, ioException);
    } catch (IllegalArgumentException illegalArgumentException) {
      // Catch invalid latitude or longitude values.
      errorMessage = "Invalid lat/long used.";
      // Presizes the builder for the message plus the fixed labels and two coordinates; the
      // builder still grows if the text is longer.
      StringBuilder sb = new StringBuilder(73 + String.valueOf(errorMessage).length());
      sb.append(errorMessage);
      sb.append("Latitude = ");
      sb.append(location.getLatitude());
      sb.append(", Longitude = ");
      sb.append(location.getLongitude());
      Log.e(TAG, sb.toString(), illegalArgumentException);
    }

    // Handle case where no address was found.
    if (addresses == null || addresses.isEmpty()) {
      // Keep the exception's message if one was set; only a lookup that returned nothing gets the
      // generic text.
      if (errorMessage.isEmpty()) {
        errorMessage = "No address found";
        Log.e(TAG, errorMessage);
      }
      sendErrorResult(errorMessage);
    } else {
      // maxResults is 1, so this is the only address returned.
      Address address = addresses.get(0);
      Log.i(TAG, "Address found: " + address);
      Bundle result = new Bundle();
      result.putString("com.google.vr.apps.ornament.app.suggestionsADMIN_AREA", address.getAdminArea());
      result.putString("com.google.vr.apps.ornament.app.suggestionsCOUNTRY_CODE", address.getCountryCode());
      result.putString("com.google.vr.apps.ornament.app.suggestionsLOCALE", address.getLocale().toLanguageTag());
      result.putString("com.google.vr.apps.ornament.app.suggestionsLOCALITY", address.getLocality());
      result.putString("com.google.vr.apps.ornament.app.suggestionsSUB_ADMIN_AREA", address.getSubAdminArea());
      result.putString("com.google.vr.apps.ornament.app.suggestionsSUB_LOCALITY", address.getSubLocality());
      // Only this branch reports success; every other path ends in sendErrorResult or an early
      // return.
      ResultSender.of(resultReceiver).send(RESULT_SUCCESS, result);
    }
  }

  /**
   * Sends an error result code and a message to the receiver.
   */
  private final void sendErrorResult(String message) {
    Bundle bundle = new Bundle();
    bundle.putString("com.google.vr.apps.ornament.app.suggestions.RESULT_ERROR_KEY", message);
    ResultSender.of(resultReceiver).send(RESULT_ERROR, bundle);
  }
}
