/*
 * Reports, for one superpack name and version, the state the download service returns from
 * prepareDeferred, written into a parcel for the reply list.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DownloadPrepareResponse;
import unnamed.ParcelCreator;

public abstract class PrepareResponse implements Parcelable {

  public abstract String superpackName();

  public abstract int version();

  public abstract SuperpackState state();

  public static PrepareResponse create(
    String superpackName, int version, SuperpackState state
  ) {
    return new DownloadPrepareResponse(superpackName, version, state);
  }

  public static final Creator<PrepareResponse> CREATOR = new ParcelCreator(18);

  public PrepareResponse() {
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.superpackName());
    dest.writeInt(this.version());
    // The state comes after the name and version and is written with writeParcelable, which also
    // stores its class name so the reader can pick the right creator.
    dest.writeParcelable(this.state(), flags);
  }

  public int describeContents() {
    return 0;
  }
}
