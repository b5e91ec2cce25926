package com.google.android.libraries.lens.lenslite.api;

import android.graphics.Rect;
import android.hardware.HardwareBuffer;

import java.nio.ByteBuffer;
import java.util.List;

/** A camera image the host hands to the engine, as YUV planes. */
public interface ImageProxy extends AutoCloseable {

  /** One plane of the image. */
  interface Plane {
    ByteBuffer getBuffer();

    int getPixelStride();

    int getRowStride();
  }

  int getFormat();

  int getWidth();

  int getHeight();

  long getTimestamp();

  List<Plane> getPlanes();

  Rect getCropRect();

  void setCropRect(Rect cropRect);

  HardwareBuffer getHardwareBuffer();

  @Override
  void close();
}
