/*
 * Stand-in for the native renderer library liblullaby_ar_renderer: the 8 JNI functions of
 * LullabyNativeImpl, and JniHelper.nativeInitialize. It draws nothing; each call goes to the Java scene stand-in
 * com.google.vr.internal.lullaby.Scene (stubs/java), which keeps the scene's state.
 */
#include <jni.h>

#define FN(name) Java_com_google_vr_apps_ornament_app_renderer_LullabyNativeImpl_##name

/* FindClass inside a native method uses the loader of LullabyNativeImpl. */
static jclass scene(JNIEnv *env) {
  return (*env)->FindClass(env, "com/google/vr/internal/lullaby/Scene");
}

static void lifecycle(JNIEnv *env, jlong renderer, jint what) {
  jclass c = scene(env);
  if (c == NULL) return;
  jmethodID m = (*env)->GetStaticMethodID(env, c, "onLifecycle", "(JI)V");
  if (m != NULL) (*env)->CallStaticVoidMethod(env, c, m, renderer, what);
}

JNIEXPORT jlong JNICALL FN(nativeCreateRenderer)(JNIEnv *env, jobject self, jobject assets, jstring filesRoot) {
  jclass c = scene(env);
  if (c == NULL) return 0;
  jmethodID m = (*env)->GetStaticMethodID(env, c, "create", "(Ljava/lang/String;)J");
  return m == NULL ? 0 : (*env)->CallStaticLongMethod(env, c, m, filesRoot);
}

JNIEXPORT jlong JNICALL FN(nativeGetRegistrySharedPtr)(JNIEnv *env, jobject self, jlong renderer) {
  return renderer;
}

JNIEXPORT void JNICALL FN(nativeDestroyRenderer)(JNIEnv *env, jobject self, jlong renderer) { lifecycle(env, renderer, 0); }
JNIEXPORT void JNICALL FN(nativeInitialize)(JNIEnv *env, jobject self, jlong renderer) { lifecycle(env, renderer, 1); }
JNIEXPORT void JNICALL FN(nativeResetScene)(JNIEnv *env, jobject self, jlong renderer) { lifecycle(env, renderer, 2); }
JNIEXPORT void JNICALL FN(nativeOnPause)(JNIEnv *env, jobject self, jlong renderer) { lifecycle(env, renderer, 3); }
JNIEXPORT void JNICALL FN(nativeOnResume)(JNIEnv *env, jobject self, jlong renderer) { lifecycle(env, renderer, 4); }

JNIEXPORT jbyteArray JNICALL FN(nativeOnDrawFrame)(JNIEnv *env, jobject self, jlong renderer, jbyteArray arFrame) {
  jclass c = scene(env);
  if (c == NULL) return NULL;
  jmethodID m = (*env)->GetStaticMethodID(env, c, "drawFrame", "(J[B)[B");
  return m == NULL ? NULL : (jbyteArray) (*env)->CallStaticObjectMethod(env, c, m, renderer, arFrame);
}

/* JniHelper.nativeInitialize: the stand-in keeps nothing; FindClass already uses the caller's loader. */
JNIEXPORT void JNICALL Java_com_google_vr_apps_ornament_jni_JniHelper_nativeInitialize(JNIEnv *env, jclass cls, jobject context, jobject classLoader) {
}
