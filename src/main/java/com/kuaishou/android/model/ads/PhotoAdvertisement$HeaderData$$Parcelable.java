/*
 * Parcels PhotoAdvertisement.HeaderData and rebuilds it, sharing one IdentityCollection with the
 * label writer and reader so the header and its labels are numbered in one space. A record is the
 * header's identity int, then the label list (a count followed by each label's own record, or -1
 * for null), then mTitle, mButtonText, mDesc and mIconUrl as strings. writeToParcel and CREATOR
 * each open a fresh collection. The static write and read can be reused by enclosing wrappers that
 * pass in their own collection.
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
public class PhotoAdvertisement$HeaderData$$Parcelable
    implements Parcelable, ParcelWrapper<PhotoAdvertisement.HeaderData> {

  public static final Parcelable.Creator<PhotoAdvertisement$HeaderData$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$HeaderData$$Parcelable>() {

    @Override public PhotoAdvertisement$HeaderData$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$HeaderData$$Parcelable[size];
    }

    @Override public PhotoAdvertisement$HeaderData$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$HeaderData$$Parcelable(PhotoAdvertisement$HeaderData$$Parcelable.read(parcel, new IdentityCollection()));
    }

  };

  public PhotoAdvertisement.HeaderData headerData$$0;

  public PhotoAdvertisement$HeaderData$$Parcelable(PhotoAdvertisement.HeaderData headerData$$2) {
    this.headerData$$0 = headerData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(headerData$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.HeaderData headerData$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 marks a header not yet written into this parcel; a known header is emitted only as its
    // key.
    int identity = identityMap.getKey(headerData$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(headerData$$1));
      // A count of -1 stands for a null list, so it can be told apart from an empty one: null
      // writes -1, an empty list writes 0, and a list of two labels writes 2 followed by two label
      // records.
      if (headerData$$1.mLabels == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(headerData$$1.mLabels.size());
        for (PhotoAdvertisement.HalfLandingHeaderLabel halfLandingHeaderLabel$$1 : headerData$$1.mLabels) {
          // The same identityMap is passed down, so a label object that appears twice, in this
          // list or elsewhere in the same parcel, is written in full only once.
          PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable.write(halfLandingHeaderLabel$$1, parcel, flags, identityMap);
        }
      }
      // mTitle
      parcel.writeString(headerData$$1.mTitle);
      // mButtonText
      parcel.writeString(headerData$$1.mButtonText);
      // mDesc
      parcel.writeString(headerData$$1.mDesc);
      // mIconUrl
      parcel.writeString(headerData$$1.mIconUrl);
    }
  }

  public static PhotoAdvertisement.HeaderData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved identity means an object still being built was referenced again, a cycle the
      // reader cannot resolve, so it throws.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.HeaderData) identityMap.get(identity);
    } else {
      int identity1 = identityMap.reserve();
      PhotoAdvertisement.HeaderData headerData$$2 = new PhotoAdvertisement.HeaderData();
      // The empty header is registered first, so nested label reads that share the collection run
      // after it already holds a slot.
      identityMap.put(identity1, headerData$$2);
      List<PhotoAdvertisement.HalfLandingHeaderLabel> list$$1;
      {
        int count$$1 = parcel.readInt();
        // Any negative count restores null and 0 gives an empty list; otherwise the list is
        // presized to the count and filled in parcel order.
        if (count$$1 < 0) {
          list$$1 = null;
        } else {
          list$$1 = new ArrayList<PhotoAdvertisement.HalfLandingHeaderLabel>(count$$1);
          for (int i$$1 = 0; i$$1 < count$$1; ++i$$1) {
            list$$1.add(PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable.read(parcel, identityMap));
          }
        }
      }
      headerData$$2.mLabels = list$$1;
      // mTitle
      headerData$$2.mTitle = parcel.readString();
      // mButtonText
      headerData$$2.mButtonText = parcel.readString();
      // mDesc
      headerData$$2.mDesc = parcel.readString();
      // mIconUrl
      headerData$$2.mIconUrl = parcel.readString();
      // Storing the header under the identity read from the parcel makes later back-references to
      // it return this same instance.
      identityMap.put(identity, headerData$$2);
      return headerData$$2;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.HeaderData getParcel() {
    return headerData$$0;
  }

}
