package com.google.android.libraries.lens.lenslite.api;

/** Receives the engine's log events: a kind (1 start, 2 bind, 3 failure, 4 model) and a message. */
public interface LoggingListener {
  void onLoggingEvent(int kind, String message);
}
