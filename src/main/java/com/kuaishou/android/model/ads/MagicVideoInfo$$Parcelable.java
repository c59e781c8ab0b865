/*
 * Writes a MagicVideoInfo into an Android Parcel and rebuilds it under Parceler's ParcelWrapper
 * contract. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read. Those pass the same collection down to the layout, interactive and video
 * helpers, so one instance reached twice in the tree is written once and read back as one object.
 * read must consume values in exactly the order write emits them.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MagicVideoInfo$$Parcelable implements Parcelable, ParcelWrapper<MagicVideoInfo> {
  public MagicVideoInfo magicVideoInfo$$0;

  public MagicVideoInfo$$Parcelable(MagicVideoInfo magicVideoInfo$$2) {
    magicVideoInfo$$0 = magicVideoInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(magicVideoInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * A key of -1 means the instance is new in this pass. It then gets a fresh key followed by its
   * three children. An instance already seen is written as its key alone, so a second appearance
   * costs one int.
   */
  public static void write(MagicVideoInfo magicVideoInfo$$1, Parcel parcel$$0, int flags, IdentityCollection objectParcelableMap$$0) {
    int identity$$0 = objectParcelableMap$$0.getKey(magicVideoInfo$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(objectParcelableMap$$0.put(magicVideoInfo$$1));
      // Layout, interactive, video is the wire order. read takes the children in the same
      // sequence, so reordering one side alone misaligns every value after it.
      MagicVideoInfo$VideoLayout$$Parcelable.write(magicVideoInfo$$1.mLayout, parcel$$0, flags, objectParcelableMap$$0);
      MagicVideoInfo$VideoInteractive$$Parcelable.write(magicVideoInfo$$1.mInteractive, parcel$$0, flags, objectParcelableMap$$0);
      PhotoAdvertisement$PopShowVideoInfo$$Parcelable.write(magicVideoInfo$$1.mVideo, parcel$$0, flags, objectParcelableMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MagicVideoInfo getParcel() {
    return magicVideoInfo$$0;
  }

  public static final Parcelable.Creator<MagicVideoInfo$$Parcelable> CREATOR = new Parcelable.Creator<MagicVideoInfo$$Parcelable>() {
    @Override
    public MagicVideoInfo$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new MagicVideoInfo$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public MagicVideoInfo$$Parcelable[] newArray(int size) {
      return new MagicVideoInfo$$Parcelable[size];
    }
  };

  /**
   * A known identity returns the instance already rebuilt in this pass. A key that is still only
   * reserved means the object is being rebuilt inside its own children, which this code cannot
   * resolve, so it throws.
   */
  public static MagicVideoInfo read(Parcel parcel$$0, IdentityCollection objectParcelableMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    if (objectParcelableMap$$0.containsKey(identity$$0)) {
      if (objectParcelableMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MagicVideoInfo)objectParcelableMap$$0.get(identity$$0);
    } else {
      // The empty instance is registered before its children are read, so a child that refers back
      // to it by identity gets this same object.
      int id$$0 = objectParcelableMap$$0.reserve();
      MagicVideoInfo magicVideoInfo$$2;
      magicVideoInfo$$2 = new MagicVideoInfo();
      objectParcelableMap$$0.put(id$$0, magicVideoInfo$$2);
      magicVideoInfo$$2.mLayout = MagicVideoInfo$VideoLayout$$Parcelable.read(parcel$$0, objectParcelableMap$$0);
      magicVideoInfo$$2.mInteractive = MagicVideoInfo$VideoInteractive$$Parcelable.read(parcel$$0, objectParcelableMap$$0);
      magicVideoInfo$$2.mVideo = PhotoAdvertisement$PopShowVideoInfo$$Parcelable.read(parcel$$0, objectParcelableMap$$0);
      objectParcelableMap$$0.put(identity$$0, magicVideoInfo$$2);
      return magicVideoInfo$$2;
    }
  }
}
