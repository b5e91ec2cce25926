package com.google.mediapipe.framework;

/** Told when a texture a packet held may be reused. */
public interface TextureReleaseCallback {
  void release(GraphGlSyncToken token);
}
