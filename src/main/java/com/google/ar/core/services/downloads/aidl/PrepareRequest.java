/*
 * Asks the download service to prepare one superpack at a given version. A list of these goes to
 * prepareDeferred, which answers with a list of PrepareResponse.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DownloadPrepareRequest;
import unnamed.ParcelCreator;

public abstract class PrepareRequest implements Parcelable {

  public abstract String superpackName();

  public abstract int version();

  public static PrepareRequest create(String superpackName, int version) {
    return new DownloadPrepareRequest(superpackName, version);
  }

  public static final Creator<PrepareRequest> CREATOR = new ParcelCreator(17);

  public PrepareRequest() {
  }

  /**
   * Uses the same layout as the open and close requests: a name string, then an int version.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.superpackName());
    dest.writeInt(this.version());
  }

  public int describeContents() {
    return 0;
  }
}
