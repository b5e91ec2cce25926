package com.google.android.libraries.lens.lenslite.api;

/** Receives what the engine knows about a model. */
public interface ModelInfoListener {
  void onModelInfoAvailable(ModelInfo modelInfo);
}
