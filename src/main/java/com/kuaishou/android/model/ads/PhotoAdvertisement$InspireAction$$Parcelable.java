/*
 * Parcels PhotoAdvertisement.InspireAction, including its nested SecondNeoInfo and a list of fake
 * comment strings, and restores it. write emits an identity int, then the SecondNeoInfo record
 * through that type's own wrapper, the string list, three strings and four int values. read
 * consumes the same sequence, so a field added on one side must be added on the other at the same
 * position. The IdentityCollection given to the static methods is shared with the nested
 * SecondNeoInfo calls, so an object referenced more than once in one parcel is written once.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class PhotoAdvertisement$InspireAction$$Parcelable
    implements Parcelable, ParcelWrapper<PhotoAdvertisement.InspireAction> {

  public static final Parcelable.Creator<PhotoAdvertisement$InspireAction$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$InspireAction$$Parcelable>() {

    @Override public PhotoAdvertisement$InspireAction$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$InspireAction$$Parcelable[size];
    }

    @Override public PhotoAdvertisement$InspireAction$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh identity collection is made for each top-level unparcel.
      return new PhotoAdvertisement$InspireAction$$Parcelable(PhotoAdvertisement$InspireAction$$Parcelable.read(parcel, new IdentityCollection()));
    }

  };

  public PhotoAdvertisement.InspireAction inspireAction$$0;

  public PhotoAdvertisement$InspireAction$$Parcelable(PhotoAdvertisement.InspireAction inspireAction$$2) {
    this.inspireAction$$0 = inspireAction$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(inspireAction$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.InspireAction inspireAction$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this action has not yet been written in this parcel; otherwise only its key is
    // written.
    int identity = identityMap.getKey(inspireAction$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(inspireAction$$1));
      // Passing identityMap on lets the SecondNeoInfo writer record back-references in the same
      // numbering as this action.
      PhotoAdvertisement$SecondNeoInfo$$Parcelable.write(inspireAction$$1.mSecondNeoInfo, parcel, flags, identityMap);
      // The count is -1 for a null list and the size otherwise: ["a","b"] writes 2, "a", "b",
      // while an empty list writes only 0.
      if (inspireAction$$1.mFakeComment == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(inspireAction$$1.mFakeComment.size());
        for (java.lang.String string$$1 : inspireAction$$1.mFakeComment) {
          parcel.writeString(string$$1);
        }
      }
      // mAwardType
      parcel.writeString(inspireAction$$1.mAwardType);
      // mActionBar
      parcel.writeString(inspireAction$$1.mActionBar);
      // mFakeCommentUrl
      parcel.writeString(inspireAction$$1.mFakeCommentUrl);
      // mMinActionTimeMs
      parcel.writeInt(inspireAction$$1.mMinActionTimeMs);
      // mPecType
      parcel.writeInt(inspireAction$$1.mPecType);
      // mPecStyle
      parcel.writeInt(inspireAction$$1.mPecStyle);
      // mActiveAppRewardValue
      parcel.writeInt(inspireAction$$1.mActiveAppRewardValue);
    }
  }

  public static PhotoAdvertisement.InspireAction read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A reserved identity reached again means a cycle through an object that is still being
        // read, which cannot be resolved, so it throws.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.InspireAction) identityMap.get(identity);
    } else {
      int identity1 = identityMap.reserve();
      PhotoAdvertisement.InspireAction inspireAction$$2 = new PhotoAdvertisement.InspireAction();
      // The instance is bound to a reserved slot before the nested reads, which share the same
      // collection.
      identityMap.put(identity1, inspireAction$$2);
      // mSecondNeoInfo
      inspireAction$$2.mSecondNeoInfo = PhotoAdvertisement$SecondNeoInfo$$Parcelable.read(parcel, identityMap);
      List<java.lang.String> list$$1;
      {
        int count$$1 = parcel.readInt();
        // A negative count, which write uses for a null list, restores null, and 0 restores an
        // empty list; each element goes through readString, so a null string in the list comes
        // back as null.
        if (count$$1 < 0) {
          list$$1 = null;
        } else {
          list$$1 = new ArrayList<java.lang.String>(count$$1);
          for (int i$$1 = 0; i$$1 < count$$1; ++i$$1) {
            list$$1.add(parcel.readString());
          }
        }
      }
      inspireAction$$2.mFakeComment = list$$1;
      // mAwardType
      inspireAction$$2.mAwardType = parcel.readString();
      // mActionBar
      inspireAction$$2.mActionBar = parcel.readString();
      // mFakeCommentUrl
      inspireAction$$2.mFakeCommentUrl = parcel.readString();
      // mMinActionTimeMs
      inspireAction$$2.mMinActionTimeMs = parcel.readInt();
      // mPecType
      inspireAction$$2.mPecType = parcel.readInt();
      // mPecStyle
      inspireAction$$2.mPecStyle = parcel.readInt();
      // mActiveAppRewardValue
      inspireAction$$2.mActiveAppRewardValue = parcel.readInt();
      // Storing the action under the parcel's identity lets later back-references return this same
      // instance.
      identityMap.put(identity, inspireAction$$2);
      return inspireAction$$2;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.InspireAction getParcel() {
    return inspireAction$$0;
  }

}
