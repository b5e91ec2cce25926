package com.google.android.libraries.lens.lenslite.api;

import java.util.Locale;

/** What the engine knows of a model: status 0 unknown, 1 not downloaded, 2 available; its size. */
public final class ModelInfo {
  private final int status;
  private final long sizeInBytes;
  private final String modelName;
  private final Locale locale;

  public ModelInfo(int status, long sizeInBytes, String modelName, Locale locale) {
    this.status = status;
    this.sizeInBytes = sizeInBytes;
    this.modelName = modelName;
    this.locale = locale;
  }

  public int getStatus() {
    return status;
  }

  public long getSizeInBytes() {
    return sizeInBytes;
  }

  public String getModelName() {
    return modelName;
  }

  public Locale getLocale() {
    return locale;
  }
}
