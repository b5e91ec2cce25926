package com.google.mediapipe.framework;

/** Packet is the container for all data processed within a MediaPipe graph. */
// Keeps a handle to a native mediapipe::Packet object.
public class Packet {
  /**
   * Returns a packet wrapping the C++ packet.
   *
   * <p>The lifecycle of the packet must be managed by the application: see Packet#release().
   */
  public static Packet create(long nativePacketHandle) {
    return new Packet(nativePacketHandle);
  }

  public long getNativeHandle() {
    // Returns 0 after release(), since the handle is cleared there.
    return nativeHandle;
  }

  /** Free the C++ object holding the packet data. */
  public void release() {
    if (nativeHandle != 0) {
      nativeReleasePacket(nativeHandle);
      // Clearing the handle makes a second release() skip the native call, so the C++ packet is
      // freed at most once.
      nativeHandle = 0;
    }
  }

  private long nativeHandle;

  private Packet(long nativeHandle) {
    this.nativeHandle = nativeHandle;
  }

  private native void nativeReleasePacket(long nativePacketHandle);
}
