package com.google.vr.apps.ornament.app.trace;

/**
 * Describes threads on which scopes can be traced.
 */
public enum ProfileThreadId {
  MAIN(0),
  UI(1),
  GPU(2),
  ;

  /**
   * Each tid currently equals the constant's ordinal. It is passed explicitly, so reordering
   * constants leaves it unchanged.
   */
  ProfileThreadId(int tid) {
    this.tid = tid;
  }

  final int tid;
}
