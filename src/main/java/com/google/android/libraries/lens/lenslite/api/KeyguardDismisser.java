package com.google.android.libraries.lens.lenslite.api;

import android.app.KeyguardManager;

/** Lets the host unlock the screen before a chip's action opens another app. */
public interface KeyguardDismisser {
  void dismissKeyguard(KeyguardManager.KeyguardDismissCallback callback);
}
