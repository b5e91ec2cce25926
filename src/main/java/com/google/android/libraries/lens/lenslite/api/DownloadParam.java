package com.google.android.libraries.lens.lenslite.api;

import java.util.Locale;

/** A model the host asks the engine to download, with the locale it is for (may be null). */
public final class DownloadParam {
  private final String modelName;
  private final Locale locale;

  public DownloadParam(String modelName, Locale locale) {
    this.modelName = modelName;
    this.locale = locale;
  }

  public String getModelName() {
    return modelName;
  }

  public Locale getLocale() {
    return locale;
  }
}
