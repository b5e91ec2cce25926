package com.google.android.libraries.lens.lenslite.api;

/** Told how a model download goes. */
public interface DownloadListener {
  void onDownloadEvent(Object downloadEvent);
}
