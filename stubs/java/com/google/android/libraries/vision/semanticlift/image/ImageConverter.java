// Stand-in for the vision library's native image converter: YUV 4:2:0 planes into an ARGB bitmap.
package com.google.android.libraries.vision.semanticlift.image;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public final class ImageConverter {
  private ImageConverter() {}

  /**
   * Converts the planes (chroma at half resolution, one byte per sample) into the bitmap, scaled
   * to the bitmap's size.
   */
  public static void resizeYUV420(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height,
      int yStride, int uStride, int vStride, int rotation, Bitmap out) {
    int outWidth = out.getWidth();
    int outHeight = out.getHeight();
    int[] pixels = new int[outWidth * outHeight];
    for (int row = 0; row < outHeight; row++) {
      int sy = row * height / outHeight;
      for (int col = 0; col < outWidth; col++) {
        int sx = col * width / outWidth;
        int luma = y.get(y.position() + sy * yStride + sx) & 0xff;
        int cb = (u.get(u.position() + (sy / 2) * uStride + sx / 2) & 0xff) - 128;
        int cr = (v.get(v.position() + (sy / 2) * vStride + sx / 2) & 0xff) - 128;
        int r = clamp(luma + (int) (1.402f * cr));
        int g = clamp(luma - (int) (0.344f * cb + 0.714f * cr));
        int b = clamp(luma + (int) (1.772f * cb));
        pixels[row * outWidth + col] = 0xff000000 | (r << 16) | (g << 8) | b;
      }
    }
    out.setPixels(pixels, 0, outWidth, 0, 0, outWidth, outHeight);
  }

  private static int clamp(int value) {
    return value < 0 ? 0 : value > 255 ? 255 : value;
  }
}
