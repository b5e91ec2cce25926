// Stand-in for the AR SDK's TrackingState (order matters: callers map it by ordinal).
package com.google.ar.core;

public enum TrackingState {
  TRACKING,
  PAUSED,
  STOPPED
}
