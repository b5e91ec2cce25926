package com.google.android.libraries.lens.lenslite.dynamicloading;

/** Versions of the host-engine interface; a host passes its version code when it loads the engine. */
public enum ApiVersion {
  VERSION_1(1),
  VERSION_2(2),
  VERSION_3(3),
  VERSION_4(4),
  /** From this version on, results come with the engine's internal extras. */
  VERSION_5(5);

  private final long versionCode;

  ApiVersion(long versionCode) {
    this.versionCode = versionCode;
  }

  public long getVersionCode() {
    return versionCode;
  }
}
