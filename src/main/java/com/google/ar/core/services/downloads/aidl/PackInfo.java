/*
 * Describes one opened pack by name, label and content Uri, written into a parcel as three
 * strings.
 */
package com.google.ar.core.services.downloads.aidl;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DownloadPackInfo;
import unnamed.ParcelCreator;

public abstract class PackInfo implements Parcelable {

  public static PackInfo create(String name, String label, Uri contentUri) {
    return new DownloadPackInfo(name, label, contentUri);
  }

  public abstract String name();

  public abstract String label();

  public abstract Uri contentUri();

  public static final Creator<PackInfo> CREATOR = new ParcelCreator(16);

  public PackInfo() {
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name());
    dest.writeString(this.label());
    // The Uri is written in its string form, so contentUri must not be null here, or toString
    // throws.
    dest.writeString(this.contentUri().toString());
  }

  public int describeContents() {
    return 0;
  }

}
