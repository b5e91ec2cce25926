package com.google.android.libraries.lens.smartsapi;

/** Kinds of smart results, as the engine's metrics name their engines. */
public final class SmartsResult {
  private SmartsResult() {}

  /** The engine that found a result. */
  public enum SmartsEngineType {
    PHOTO_OCR,
    BARHOPPER,
    PHILEASSTORM,
    NONE
  }
}
