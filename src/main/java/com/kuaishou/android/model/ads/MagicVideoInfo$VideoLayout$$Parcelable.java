/*
 * Writes a VideoLayout into a Parcel as its identity followed by two ints, view hierarchy then
 * size adapter type, and rebuilds it. The static write and read take the caller's
 * IdentityCollection, so a layout reached twice within one MagicVideoInfo tree is written once.
 * writeToParcel and CREATOR start their own collection when the layout is parcelled alone.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MagicVideoInfo$VideoLayout$$Parcelable implements Parcelable, ParcelWrapper<MagicVideoInfo.VideoLayout> {
  public MagicVideoInfo.VideoLayout videoLayout$$0;

  public MagicVideoInfo$VideoLayout$$Parcelable(MagicVideoInfo.VideoLayout videoLayout$$2) {
    videoLayout$$0 = videoLayout$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(videoLayout$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(MagicVideoInfo.VideoLayout videoLayout$$1, Parcel parcel$$0, int flags, IdentityCollection objectParcelableMap$$0) {
    int identity$$0 = objectParcelableMap$$0.getKey(videoLayout$$1);
    // An instance already seen in this pass is written as its key alone and none of its fields.
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(objectParcelableMap$$0.put(videoLayout$$1));
      // Field order is the wire format. read takes mViewHierarchy then mSizeAdapterType, so both
      // sides must change together.
      parcel$$0.writeInt(videoLayout$$1.mViewHierarchy);
      parcel$$0.writeInt(videoLayout$$1.mSizeAdapterType);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MagicVideoInfo.VideoLayout getParcel() {
    return videoLayout$$0;
  }

  public static final Parcelable.Creator<MagicVideoInfo$VideoLayout$$Parcelable> CREATOR = new Parcelable.Creator<MagicVideoInfo$VideoLayout$$Parcelable>() {
    @Override
    public MagicVideoInfo$VideoLayout$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new MagicVideoInfo$VideoLayout$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public MagicVideoInfo$VideoLayout$$Parcelable[] newArray(int size) {
      return new MagicVideoInfo$VideoLayout$$Parcelable[size];
    }
  };

  /**
   * A repeated identity returns the earlier instance without reading fields, matching write, which
   * emits only the key for an object it has already seen. A key still marked reserved signals a
   * self-referencing rebuild and throws.
   */
  public static MagicVideoInfo.VideoLayout read(Parcel parcel$$0, IdentityCollection objectParcelableMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    if (objectParcelableMap$$0.containsKey(identity$$0)) {
      if (objectParcelableMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MagicVideoInfo.VideoLayout)objectParcelableMap$$0.get(identity$$0);
    } else {
      int id$$0 = objectParcelableMap$$0.reserve();
      MagicVideoInfo.VideoLayout videoLayout$$2;
      videoLayout$$2 = new MagicVideoInfo.VideoLayout();
      // The instance is registered before its fields are read. It is then stored under the
      // parcel's identity so later references find it.
      objectParcelableMap$$0.put(id$$0, videoLayout$$2);
      videoLayout$$2.mViewHierarchy = parcel$$0.readInt();
      videoLayout$$2.mSizeAdapterType = parcel$$0.readInt();
      objectParcelableMap$$0.put(identity$$0, videoLayout$$2);
      return videoLayout$$2;
    }
  }
}
