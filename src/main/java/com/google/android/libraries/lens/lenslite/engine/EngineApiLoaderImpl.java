/*
 * Builds a DLEngineApi by sending both public overloads into one private method. That method
 * refuses the ARCore host package and otherwise passes LinkEngine.create a supplier that parses
 * the provider's bytes into a LinkConfig. The deprecated overload has no package names, so both
 * reach LinkEngine.create as empty strings.
 */
package com.google.android.libraries.lens.lenslite.engine;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.libraries.lens.lenslite.api.LinkConfig;
import com.google.android.libraries.lens.lenslite.dynamicloading.DLEngineApi;
import com.google.android.libraries.lens.lenslite.dynamicloading.EngineApiLoader;

import java.util.concurrent.Callable;

import unnamed.Absent;
import unnamed.LinkEngine;
import unnamed.Optional;

/**
 * Loads a {@code DLEngineApi} instance at runtime.
 *
 * <p>Callable provides the content of a LinkConfig that has been serialized into a byte array
 * {@code (byte[])}.
 */
public class EngineApiLoaderImpl implements EngineApiLoader {
  private static final String ARCORE_PACKAGE_NAME = "com.google.ar.core";
  private static final String TAG = "EngineApiLoaderImpl";

  @Override
  public DLEngineApi getEngineApi(
      Context context, Callable<byte[]> linkConfigByteArrayProvider, long shimVersionCode) {
    Absent absent = Absent.INSTANCE;
    return getEngineApi(
        context,
        linkConfigByteArrayProvider,
        shimVersionCode,
        /* hostPackageName= */ absent,
        /* shimPackageName= */ absent);
  }

  private static DLEngineApi getEngineApi(
      Context context,
      Callable<byte[]> linkConfigByteArrayProvider,
      long shimVersionCode,
      Optional<String> hostPackageName,
      Optional<String> shimPackageName) {
    // A missing host name becomes the empty string, which can never match the ARCore package, so
    // the load goes ahead.
    String pkg = hostPackageName.or("");
    if (pkg.equals(ARCORE_PACKAGE_NAME)) {
      Log.i(TAG, "DLEngine has been removed from " + hostPackageName);
      // Throws an Error rather than returning null, so catch blocks that handle only Exception
      // will not stop it.
      throw new AssertionError("Cannot load EngineApi from " + hostPackageName);
    } else {
      Log.i(TAG, "Attempting to load EngineApi from " + hostPackageName);
      return LinkEngine.create(
          context,
          () -> {
            try {
              // The provider is called and parsed only when LinkEngine runs this lambda, not at
              // load time; any failure, checked or not, is rethrown as a RuntimeException with the
              // original cause.
              return LinkConfig.fromByteArray(linkConfigByteArrayProvider.call());
            } catch (Exception e) {
              throw new RuntimeException("Can't unmarshal LinkConfig", e);
            }
          },
          shimVersionCode,
          hostPackageName.or(""),
          shimPackageName.or(""));
    }
  }

  @Override
  public DLEngineApi getEngineApi(
      Context context, Callable<byte[]> linkConfigByteArrayProvider, Bundle linkEngineParams) {
    // Bundle.getLong gives 0 when shim_version_code is missing, and a missing name key gives null,
    // which fromNullable turns into absent and later into an empty string.
    return getEngineApi(
        context,
        linkConfigByteArrayProvider,
        linkEngineParams.getLong("shim_version_code"),
        Optional.fromNullable(linkEngineParams.getString("host_package_name")),
        Optional.fromNullable(linkEngineParams.getString("shim_package_name")));
  }
}
