/*
 * Declares two ways to get a DLEngineApi from a Context and a callable that supplies serialized
 * config bytes: one takes a version code, the other a Bundle of parameters.
 */
package com.google.android.libraries.lens.lenslite.dynamicloading;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Loads a {@link DLEngineApi} instance at runtime.
 */
public interface EngineApiLoader {
  @Deprecated
  DLEngineApi getEngineApi(Context context, Callable<byte[]> linkConfigByteArrayProvider,
      long shimVersionCode);

  DLEngineApi getEngineApi(
      Context context, Callable<byte[]> linkConfigByteArrayProvider, Bundle linkEngineParams);

}
