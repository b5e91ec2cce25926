package com.google.android.libraries.lens.lenslite.api;

import android.graphics.Bitmap;

/** Asks the host for a full-resolution frame when a chip's action needs one. */
public interface LinkHighResBitmapRequester {
  void requestHighResBitmap(BitmapCallback callback);

  /** Receives the frame. */
  interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
  }
}
