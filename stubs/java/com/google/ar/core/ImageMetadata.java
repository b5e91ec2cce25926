// Stand-in for the AR SDK's ImageMetadata: the stand-in camera reports only its sensor timestamp.
package com.google.ar.core;

import com.google.ar.core.exceptions.MetadataNotFoundException;

public class ImageMetadata {
  /** CaptureResult.SENSOR_TIMESTAMP's key tag. */
  private static final int SENSOR_TIMESTAMP = 917520;
  private final long timestamp;

  ImageMetadata(long timestamp) {
    this.timestamp = timestamp;
  }

  public long getLong(int key) {
    if (key != SENSOR_TIMESTAMP) {
      throw new MetadataNotFoundException();
    }
    return timestamp;
  }

  public float getFloat(int key) {
    throw new MetadataNotFoundException();
  }

  public int getInt(int key) {
    throw new MetadataNotFoundException();
  }
}
