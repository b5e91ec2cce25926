/*
 * A scope marker for try-with-resources. Each factory ignores its arguments and returns a new
 * instance, and close does nothing, so a traced scope records nothing.
 */
package com.google.vr.apps.ornament.app.trace;

public class TraceSentry implements AutoCloseable {
  public static final long PRINT_THRESH_US = 100;

  private TraceSentry() {}

  @Override
  public void close() {}

  public static TraceSentry onMain(String eventName, int traceCategory) {
    return new TraceSentry();
  }

  public static TraceSentry onUi(String eventName, int traceCategory) {
    return new TraceSentry();
  }

  public static TraceSentry onGpu(String eventName, int traceCategory) {
    return new TraceSentry();
  }
}
