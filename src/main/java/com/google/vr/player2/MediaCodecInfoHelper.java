/*
 * Chooses the video codec limits that native code queries for a MIME type. On a Google device
 * whose model is exactly one of four listed Pixel names, or a Samsung model starting with SM-G95,
 * an AVC request gets fixed width, height and block values. Every other case scans the platform
 * decoders and wraps the first match's capabilities. The four abstract methods are the single
 * interface both variants answer, so callers never know which source was used.
 */
package com.google.vr.player2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import com.google.android.apps.common.proguard.UsedByNative;

/** The abstract helper for getting codec info. */
@UsedByNative
public abstract class MediaCodecInfoHelper {

  @UsedByNative
  public abstract int getMaxSupportedHeight();

  @UsedByNative
  public abstract int getMaxSupportedWidth();

  @UsedByNative
  public abstract double getSupportedFrameRatesFor(int width, int height);

  @UsedByNative
  public abstract int getSupportedHeightsFor(int width);

  /**
   * Returns video capabilities from either platform or hard-coded, depending on the platform
   * device.
   */
  @UsedByNative
  public static MediaCodecInfoHelper getVideoCapabilitiesForType(String mimeType) {
    boolean isKnownPixelDevice = false;
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    // Both the manufacturer and model matches here are case-sensitive and exact, unlike the
    // case-insensitive Samsung check below.
    if ("Google".equals(manufacturer)) {
      switch (model) {
        case "Pixel":
        case "Pixel XL":
        case "Pixel 2":
        case "Pixel 2 XL":
          isKnownPixelDevice = true;
          break;
        default:
          break;
      }
    }

    boolean isGalaxyS6 = Build.MANUFACTURER.equalsIgnoreCase("samsung") && Build.MODEL.startsWith("SM-G95");
    // Only the AVC type takes the fixed path; any other MIME type on these devices still falls
    // through to the decoder scan.
    if (isKnownPixelDevice || isGalaxyS6) {
      if ("video/avc".equalsIgnoreCase(mimeType)) {
        return new HardcodedCapabilities(
            new Range<Integer>(64, 4096), new Range<Integer>(64, 7168), new Size(16, 16));
      }
    }

    // Encoders are skipped, and types match ignoring case; a decoder whose capabilities are null
    // is passed over rather than ending the scan.
    int numCodecs = MediaCodecList.getCodecCount();
    for (int i = 0; i < numCodecs; i++) {
      MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
      if (!info.isEncoder()) {
        String[] types = info.getSupportedTypes();
        for (int j = 0; j < types.length; j++) {
          if (types[j].equalsIgnoreCase(mimeType)) {
            MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(types[j]);
            if (capabilities != null) {
              return new PlatformCapabilities(capabilities.getVideoCapabilities());
            }
          }
        }
      }
    }
    // Null reaches the caller when no decoder lists the type, so callers must handle a missing
    // helper.
    return null;
  }

  /** Hard-coded capabilities of the video codec. */
  static final class HardcodedCapabilities extends MediaCodecInfoHelper {

    /** The blockSize of the video codec. See MediaCodecInfo.VideoCapabilities#getBlockSize. */
    private final Size blockSize;
    /** The supported height range of the video codec. */
    private final Range<Integer> heightRange;
    /** The maximum frame area of the video codec, in blocks. */
    private final int maxArea;
    /** The maximum number of blocks the video codec handles per second. */
    private final int maxMacroblockRate;
    /** The supported width range of the video codec. */
    private final Range<Integer> widthRange;

    /** Construct the HardcodedCapabilities object. */
    public HardcodedCapabilities(
            Range<Integer> widthRange, Range<Integer> heightRange, Size blockSize) {
      this.widthRange = widthRange;
      this.heightRange = heightRange;
      this.blockSize = blockSize;
      // These two limits are the same for every instance, whatever ranges the constructor
      // receives.
      maxArea = 36864;
      maxMacroblockRate = 1958400;
    }

    @Override
    public final int getMaxSupportedHeight() {
      return heightRange.getUpper();
    }

    @Override
    public final int getMaxSupportedWidth() {
      return widthRange.getUpper();
    }

    @Override
    public final int getSupportedHeightsFor(int width) {
      // Range.contains is inclusive, so widths 64 and 4096 are both accepted.
      if (!widthRange.contains(width)) {
        throw new IllegalArgumentException(new StringBuilder(30).append("Unsupported width: ").append(width).toString());
      }
      int maxLimit = maxArea;
      int blockWidth = blockSize.getWidth();
      // The width is rounded up to whole blocks before dividing the area budget, and the product
      // is capped by the height range. For width 1920: (1920+15)/16 = 120 blocks, 36864/120 = 307,
      // times 16 gives 4912, below 7168, so 4912 is returned.
      return Math.min(
          maxLimit / (((width + blockWidth) - 1) / blockWidth) * blockSize.getHeight(),
          heightRange.getUpper());
    }

    @Override
    public final double getSupportedFrameRatesFor(int width, int height) {
      if (!widthRange.contains(width) || !heightRange.contains(height)) {
        StringBuilder sb = new StringBuilder(41);
        sb.append("Unsupported size: ").append(width).append("x").append(height);
        throw new IllegalArgumentException(sb.toString());
      }
      int blockWidth = blockSize.getWidth();
      // Adding blockWidth-1 before dividing rounds a partial block up to a full one.
      int numberOfMBWidth = ((width + blockWidth) - 1) / blockWidth;
      int blockHeight = blockSize.getHeight();
      int numberOfMBHeight = ((height + blockHeight) - 1) / blockHeight;
      int numberOfMB = numberOfMBWidth * numberOfMBHeight;
      // For 1920x1080: 120 by 68 blocks is 8160, and 1958400/8160 gives 240.0 frames per second.
      return ((double) maxMacroblockRate) / ((double) numberOfMB);
    }
  }

  /** Platform-defined capabilities of the video codec. */
  static final class PlatformCapabilities extends MediaCodecInfoHelper {
    /** The capabilities defined by platform. */
    private final MediaCodecInfo.VideoCapabilities capabilities;

    /** Construct the PlatformCapabilities object. */
    public PlatformCapabilities(MediaCodecInfo.VideoCapabilities capabilities) {
      this.capabilities = capabilities;
    }

    @Override
    public final int getMaxSupportedHeight() {
      return capabilities.getSupportedHeights().getUpper();
    }

    @Override
    public final int getMaxSupportedWidth() {
      return capabilities.getSupportedWidths().getUpper();
    }

    @Override
    public final int getSupportedHeightsFor(int width) {
      return capabilities.getSupportedHeightsFor(width).getUpper();
    }

    @Override
    public final double getSupportedFrameRatesFor(int width, int height) {
      Range<Double> achievableFrameRates = capabilities.getAchievableFrameRatesFor(width, height);
      // The platform may have no measured achievable rates for a size; the declared supported
      // range is then used instead.
      if (achievableFrameRates == null) {
        return capabilities.getSupportedFrameRatesFor(width, height).getUpper();
      }
      return achievableFrameRates.getUpper();
    }
  }
}
