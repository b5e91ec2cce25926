package com.google.android.libraries.lens.lenslite.dynamicloading;

import unnamed.VersionVariant;

/** Version constants of the package, each packing a major and a minor version into a long. */
public final class PackageVersion {

  public static final int MAJOR_VERSION = VersionVariant.ORIGINAL.versionCode;
  public static final int MINOR_VERSION = 1;
  /**
   * Major goes in the high 32 bits and minor in the low 32, so major 3 and minor 1 give
   * 0x0000000300000001.
   */
  public static final long CURRENT_VERSION = (((long) MAJOR_VERSION) << 32) + MINOR_VERSION;

  public static final int MIN_MAJOR_VERSION = VersionVariant.ORIGINAL.versionCode;
  public static final int MIN_MINOR_VERSION = 1;
  public static final long MIN_VERSION =
      (((long) MIN_MAJOR_VERSION) << 32) + MIN_MINOR_VERSION;

  private PackageVersion() {}
}
