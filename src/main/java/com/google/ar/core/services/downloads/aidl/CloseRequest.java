/*
 * Names one superpack and version to close, sent in a list through the download service's one-way
 * close call.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DownloadCloseRequest;
import unnamed.ParcelCreator;

public abstract class CloseRequest implements Parcelable {

  public abstract String superpackName();

  public abstract int version();

  public static CloseRequest create(String superpackName, int version) {
    return new DownloadCloseRequest(superpackName, version);
  }

  public static final Creator<CloseRequest> CREATOR = new ParcelCreator(14);

  public CloseRequest() {
  }

  /**
   * Writes the name, then the version, so the creator must read a string and then an int in this
   * order.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.superpackName());
    dest.writeInt(this.version());
  }

  public int describeContents() {
    return 0;
  }
}
