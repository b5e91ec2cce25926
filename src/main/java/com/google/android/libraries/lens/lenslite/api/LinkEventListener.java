package com.google.android.libraries.lens.lenslite.api;

/** Told of engine events: 1 resumed, 2 paused. */
public interface LinkEventListener {
  void onEvent(int event, int detail);
}
