/*
 * Records which package and source a download request comes from, as a parcelable whose concrete
 * value type comes from create.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DownloadCallerInfo;
import unnamed.ParcelCreator;

public abstract class CallerInfo implements Parcelable {

  public abstract String packageName();

  public abstract String sourceIdentifier();

  public static CallerInfo create(String packageName, String sourceIdentifier) {
    return new DownloadCallerInfo(packageName, sourceIdentifier);
  }

  public static final Creator<CallerInfo> CREATOR = new ParcelCreator(13);

  public CallerInfo() {
  }

  /**
   * Writes the package name, then the source identifier. The reading creator must take the two
   * strings in this order.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.packageName());
    dest.writeString(this.sourceIdentifier());
  }

  public int describeContents() {
    return 0;
  }
}
