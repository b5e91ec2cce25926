/*
 * Stand-in for the link engine's native library (liblink_engine_jni.so). LinkEngine loads it in
 * its static initializer and fails without it; the engine's work runs through the Java pipeline
 * stand-in (NativePipelineImpl), so the library only has to load.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
  return JNI_VERSION_1_6;
}
