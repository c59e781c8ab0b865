/*
 * Wraps FriendsUseInfo for Android Parcels using Parceler conventions. The static write and read
 * pair does the encoding, sharing an IdentityCollection so repeated instances become
 * back-references by number. Each record is the identity number, the use count, the default title,
 * then the avatar URL list as a length prefix followed by that many strings. The list is written
 * with a negative length when it is null.
 */
package com.velbeno.gifshow.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class FriendsUseInfo$$Parcelable implements Parcelable, ParcelWrapper<com.velbeno.gifshow.model.FriendsUseInfo> {

  public com.velbeno.gifshow.model.FriendsUseInfo friendsUseInfo$$0;
  /**
   * createFromParcel always starts a fresh IdentityCollection for the read.
   */
  public static final Parcelable.Creator<FriendsUseInfo$$Parcelable> CREATOR = new Parcelable.Creator<FriendsUseInfo$$Parcelable>() {
    public FriendsUseInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$29) {
      return new FriendsUseInfo$$Parcelable(read(parcel$$29, new IdentityCollection()));
    }
    public FriendsUseInfo$$Parcelable[] newArray(int size) {
      return new FriendsUseInfo$$Parcelable[size];
    }
  };

  public FriendsUseInfo$$Parcelable(com.velbeno.gifshow.model.FriendsUseInfo friendsUseInfo$$2) {
    friendsUseInfo$$0 = friendsUseInfo$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel$$30, int flags) {
    // Each call uses its own IdentityCollection, so no identities carry over between calls.
    write(friendsUseInfo$$0, parcel$$30, flags, new IdentityCollection());
  }

  public static void write(com.velbeno.gifshow.model.FriendsUseInfo friendsUseInfo$$5, android.os.Parcel parcel$$33, int flags$$6, IdentityCollection identityMap$$8) {
    int identity$$18 = identityMap$$8.getKey(friendsUseInfo$$5);
    // An instance already written in this pass is reduced to its identity number alone.
    if (identity$$18 != -1) {
      parcel$$33.writeInt(identity$$18);
    } else {
      parcel$$33.writeInt(identityMap$$8.put(friendsUseInfo$$5));
      parcel$$33.writeInt(friendsUseInfo$$5.mUseCount);
      parcel$$33.writeString(friendsUseInfo$$5.mDefaultTitle);
      // Null and empty lists are kept apart: null writes -1, an empty list writes 0. For example,
      // ["a","b"] writes 2, "a", "b".
      if (friendsUseInfo$$5.mAvatarUrlList == null) {
        parcel$$33.writeInt(-1);
      } else {
        parcel$$33.writeInt(friendsUseInfo$$5.mAvatarUrlList.size());
        for (java.lang.String string$$8 : friendsUseInfo$$5.mAvatarUrlList) {
          parcel$$33.writeString(string$$8);
        }
      }
    }
  }

  public com.velbeno.gifshow.model.FriendsUseInfo getParcel() {
    return friendsUseInfo$$0;
  }

  public static com.velbeno.gifshow.model.FriendsUseInfo read(android.os.Parcel parcel$$35, IdentityCollection identityMap$$10) {
    int identity$$28 = parcel$$35.readInt();
    if (identityMap$$10.containsKey(identity$$28)) {
      // Reaching a reserved identity means a reference to an object still under construction,
      // which cannot be satisfied, so reading throws.
      if (identityMap$$10.isReserved(identity$$28)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.velbeno.gifshow.model.FriendsUseInfo) identityMap$$10.get(identity$$28);
    }
    int key$$27 = identityMap$$10.reserve();
    FriendsUseInfo friendsUseInfo$$9 = new com.velbeno.gifshow.model.FriendsUseInfo();
    // The instance is registered under the reserved key before its fields are read, and under the
    // parcel's identity at the end.
    identityMap$$10.put(key$$27, friendsUseInfo$$9);
    // Fields are read in the same order write emitted them: count, title, then the list.
    friendsUseInfo$$9.mUseCount = parcel$$35.readInt();
    friendsUseInfo$$9.mDefaultTitle = parcel$$35.readString();
    int int$$14 = parcel$$35.readInt();
    // Every negative length becomes -1 and is read back as a null list. A length of 0 gives an
    // empty list, so the null versus empty distinction survives the round trip.
    int int$$13 = int$$14 < 0 ? -1 : int$$14;
    java.util.ArrayList<String> arrayList$$7;
    if (int$$13 < 0) {
      arrayList$$7 = null;
    } else {
      // The ArrayList is presized to the decoded length, and exactly that many strings are then
      // read.
      arrayList$$7 = new java.util.ArrayList<String>(int$$13);
      for (int i$$8 = 0;
      i$$8 < int$$13;
      i$$8++) {
        String nextElement$$4;
        nextElement$$4 = parcel$$35.readString();
        arrayList$$7.add(nextElement$$4);
      }
    }
    friendsUseInfo$$9.mAvatarUrlList = arrayList$$7;
    identityMap$$10.put(identity$$28, friendsUseInfo$$9);
    return friendsUseInfo$$9;
  }
}
