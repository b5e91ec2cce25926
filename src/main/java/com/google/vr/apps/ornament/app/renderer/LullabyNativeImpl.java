/*
 * Declares JNI entry points for a native renderer addressed by a long handle that
 * nativeCreateRenderer returns and the other native methods take. drawFrame wraps the frame call
 * so that callers pass and receive protobuf messages instead of raw bytes.
 */
package com.google.vr.apps.ornament.app.renderer;

import android.content.res.AssetManager;

import unnamed.ArFrame;
import unnamed.ProtoMessage;
import unnamed.ProtoParseException;
import unnamed.SessionConfig2;

public class LullabyNativeImpl {

  public native long nativeCreateRenderer(AssetManager assetManager, String filesRoot);

  public native long nativeGetRegistrySharedPtr(long renderer);

  public native void nativeDestroyRenderer(long renderer);

  public native void nativeInitialize(long renderer);

  public native void nativeResetScene(long renderer);

  public native void nativeOnPause(long renderer);

  public native void nativeOnResume(long renderer);

  public native byte[] nativeOnDrawFrame(long renderer, byte[] arFrame);

  /**
   * Serializes the ArFrame, hands the bytes to the native side and parses the returned bytes as a
   * SessionConfig2; a parse failure becomes an unchecked RuntimeException.
   */
  public final SessionConfig2 drawFrame(long rendererPtr, ArFrame arFrame) {
    byte[] bytes = nativeOnDrawFrame(rendererPtr, arFrame.toByteArray());
    try {
      return (SessionConfig2) ProtoMessage.parseFrom(SessionConfig2.DEFAULT_INSTANCE, bytes);
    } catch (ProtoParseException e) {
      throw new RuntimeException("Unexpected invalid protocol buffer.");
    }
  }
}
