// Stand-in for the VR SDK's annotation that marks members native code calls.
package com.google.vr.cardboard.annotations;

public @interface UsedByNative {}
