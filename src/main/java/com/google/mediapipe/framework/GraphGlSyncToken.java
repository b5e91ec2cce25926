package com.google.mediapipe.framework;

/** A sync token of a GPU packet: its native handle. */
public final class GraphGlSyncToken {
  public final long handle;

  public GraphGlSyncToken(long handle) {
    this.handle = handle;
  }
}
