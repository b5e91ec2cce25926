// Stand-in for the AR SDK's camera image: a black YUV_420_888 image of the camera config's size
// (the stand-in has no camera pixels), in direct buffers with a chroma plane per U and V. Images of
// one size share their (unchanging) planes.
package com.google.ar.core;

import android.graphics.ImageFormat;
import android.media.Image;
import android.util.Size;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ArImage extends Image {
  private final int width;
  private final int height;
  private final long timestamp;
  private final Plane[] planes;
  private static final Map<Size, Plane[]> BLACK_PLANES = new ConcurrentHashMap<>();

  ArImage(Size size, long timestamp) {
    width = size.getWidth();
    height = size.getHeight();
    this.timestamp = timestamp;
    planes = BLACK_PLANES.computeIfAbsent(size, s -> new Plane[] {
        plane(width * height, width, 1, (byte) 0),
        plane(width * height / 4, width / 2, 1, (byte) 128),
        plane(width * height / 4, width / 2, 1, (byte) 128)});
  }

  private static Plane plane(int bytes, int rowStride, int pixelStride, byte value) {
    ByteBuffer buffer = ByteBuffer.allocateDirect(bytes);
    for (int i = 0; i < bytes; i++) {
      buffer.put(i, value);
    }
    return new Plane() {
      @Override public int getRowStride() { return rowStride; }
      @Override public int getPixelStride() { return pixelStride; }
      @Override public ByteBuffer getBuffer() { return buffer; }
    };
  }

  @Override public int getFormat() { return ImageFormat.YUV_420_888; }
  @Override public int getWidth() { return width; }
  @Override public int getHeight() { return height; }
  @Override public long getTimestamp() { return timestamp; }
  @Override public int getTransform() { return 0; }
  @Override public int getScalingMode() { return 0; }
  @Override public Plane[] getPlanes() { return planes; }
  @Override public void close() {}
}
