// Stand-in for the shrinker-keep annotation that marks members native code calls.
package com.google.android.apps.common.proguard;

public @interface UsedByNative {}
