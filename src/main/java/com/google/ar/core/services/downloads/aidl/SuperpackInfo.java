/*
 * Describes a superpack returned from openPacks: its name, its state, and the immutable list of
 * packs that were opened in it.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DownloadSuperpackInfo;
import unnamed.ImmutableList;
import unnamed.ParcelCreator;

public abstract class SuperpackInfo implements Parcelable {

  public static SuperpackInfo create(
    String name, SuperpackState state, ImmutableList<PackInfo> openedPacks
  ) {
    return new DownloadSuperpackInfo(name, state, openedPacks);
  }

  public abstract String name();

  public abstract SuperpackState state();

  public abstract ImmutableList<PackInfo> openedPacks();

  public static final Creator<SuperpackInfo> CREATOR = new ParcelCreator(19);

  public SuperpackInfo() {
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name());
    dest.writeParcelable(this.state(), flags);
    // The list is copied into a PackInfo array for writeParcelableArray. An empty list gives a
    // zero-length array, and each element is written with its class name.
    dest.writeParcelableArray((PackInfo [])this.openedPacks().toArray(new PackInfo[0]), flags);
  }

  public int describeContents() {
    return 0;
  }

}
