/*
 * Names one superpack and version to open, sent in a list to the download service's openPacks
 * call.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DownloadOpenRequest;
import unnamed.ParcelCreator;

public abstract class OpenRequest implements Parcelable {
  public abstract String superpackName();

  public abstract int version();

  public static OpenRequest create(String superpackName, int version) {
    return new DownloadOpenRequest(superpackName, version);
  }

  public static final Creator<OpenRequest> CREATOR = new ParcelCreator(15);

  public OpenRequest() {
  }

  /**
   * Writes the superpack name, then the version; the creator has to read them back in this order.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.superpackName());
    dest.writeInt(this.version());
  }

  public int describeContents() {
    return 0;
  }
}
