package com.google.ar.core.services.downloads.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/** How far the download service has got with a superpack. */
public enum SuperpackState implements Parcelable {
  UNKNOWN,
  PENDING,
  DOWNLOADING,
  READY,
  FAILED;

  public static final Creator<SuperpackState> CREATOR =
      new Creator<SuperpackState>() {
        @Override
        public SuperpackState createFromParcel(Parcel in) {
          return SuperpackState.valueOf(in.readString());
        }

        @Override
        public SuperpackState[] newArray(int size) {
          return new SuperpackState[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
  }
}
