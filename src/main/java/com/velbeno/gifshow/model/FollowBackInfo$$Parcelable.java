/*
 * Lets a FollowBackInfo travel in an Android Parcel using Parceler's wrapper conventions. The
 * static write and read methods are the real codec. writeToParcel and CREATOR call them with a
 * fresh IdentityCollection, which maps each object to an integer so an instance already seen in
 * the same pass is sent as its number only. The field order is title, userName, linkUrl, subTitle,
 * and read must consume the fields in exactly the order write produced them.
 */
package com.velbeno.gifshow.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FollowBackInfo$$Parcelable implements Parcelable, ParcelWrapper<com.velbeno.gifshow.model.FollowBackInfo> {

  public com.velbeno.gifshow.model.FollowBackInfo followBackInfo$$0;
  /**
   * Each createFromParcel starts a new IdentityCollection, so identities are matched only within
   * one unparcelling pass.
   */
  public static final Parcelable.Creator<FollowBackInfo$$Parcelable> CREATOR = new Parcelable.Creator<FollowBackInfo$$Parcelable>() {
    public FollowBackInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$29) {
      return new FollowBackInfo$$Parcelable(read(parcel$$29, new IdentityCollection()));
    }
    public FollowBackInfo$$Parcelable[] newArray(int size) {
      return new FollowBackInfo$$Parcelable[size];
    }
  };

  public FollowBackInfo$$Parcelable(com.velbeno.gifshow.model.FollowBackInfo followBackInfo$$2) {
    followBackInfo$$0 = followBackInfo$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel$$30, int flags) {
    // A new IdentityCollection per call means two separate writeToParcel calls never share
    // identity numbers.
    write(followBackInfo$$0, parcel$$30, flags, new IdentityCollection());
  }

  public static void write(com.velbeno.gifshow.model.FollowBackInfo followBackInfo$$5, android.os.Parcel parcel$$33, int flags$$6, IdentityCollection identityMap$$8) {
    // getKey gives -1 for an object not yet written in this pass. For example, writing the same
    // instance twice emits its full record the first time and only its identity number the second
    // time.
    int identity$$18 = identityMap$$8.getKey(followBackInfo$$5);
    if (identity$$18 != -1) {
      parcel$$33.writeInt(identity$$18);
    } else {
      // The identity number from put is written first, which is what read uses to recognise
      // repeats.
      parcel$$33.writeInt(identityMap$$8.put(followBackInfo$$5));
      parcel$$33.writeString(followBackInfo$$5.mTitle);
      parcel$$33.writeString(followBackInfo$$5.mUserName);
      parcel$$33.writeString(followBackInfo$$5.mLinkUrl);
      parcel$$33.writeString(followBackInfo$$5.mSubTitle);
    }
  }

  public com.velbeno.gifshow.model.FollowBackInfo getParcel() {
    return followBackInfo$$0;
  }

  public static com.velbeno.gifshow.model.FollowBackInfo read(android.os.Parcel parcel$$35, IdentityCollection identityMap$$10) {
    int identity$$28 = parcel$$35.readInt();
    if (identityMap$$10.containsKey(identity$$28)) {
      // A reserved entry means the object is still being built, so a reference back to it cannot
      // be resolved and parsing stops with an exception.
      if (identityMap$$10.isReserved(identity$$28)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.velbeno.gifshow.model.FollowBackInfo) identityMap$$10.get(identity$$28);
    }
    // The new instance is stored under a reserved key before its fields are read, and stored under
    // the parcel's identity number once complete.
    int key$$27 = identityMap$$10.reserve();
    FollowBackInfo followBackInfo$$9 = new com.velbeno.gifshow.model.FollowBackInfo();
    identityMap$$10.put(key$$27, followBackInfo$$9);
    // Same order as write. Reordering either side would put values into the wrong fields.
    followBackInfo$$9.mTitle = parcel$$35.readString();
    followBackInfo$$9.mUserName = parcel$$35.readString();
    followBackInfo$$9.mLinkUrl = parcel$$35.readString();
    followBackInfo$$9.mSubTitle = parcel$$35.readString();
    identityMap$$10.put(identity$$28, followBackInfo$$9);
    return followBackInfo$$9;
  }
}
