package com.google.mediapipe.framework;

/** Utility for creating {@link Packet}s. */
public class PacketCreator {
  /** Releases a texture through the callback with an associated GlSyncToken. */
  private void releaseWithSyncToken(long packetHandle, TextureReleaseCallback callback) {
    // Wraps the packet handle in a GraphGlSyncToken before handing it to the callback.
    callback.release(new GraphGlSyncToken(packetHandle));
  }
}
