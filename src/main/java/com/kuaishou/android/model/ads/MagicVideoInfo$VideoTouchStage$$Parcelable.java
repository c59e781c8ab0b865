/*
 * Writes a VideoTouchStage into a Parcel as its identity followed by two ints, end then start, and
 * rebuilds it. The static write and read are called once per element by
 * MagicVideoInfo$VideoInteractive$$Parcelable with that class's IdentityCollection, so a stage
 * object repeated in the list is written once and read back shared. writeToParcel and CREATOR
 * begin a fresh collection when a stage is parcelled alone.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MagicVideoInfo$VideoTouchStage$$Parcelable implements Parcelable, ParcelWrapper<MagicVideoInfo.VideoTouchStage> {
  public MagicVideoInfo.VideoTouchStage videoTouchStage$$0;

  public MagicVideoInfo$VideoTouchStage$$Parcelable(MagicVideoInfo.VideoTouchStage videoTouchStage$$2) {
    videoTouchStage$$0 = videoTouchStage$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(videoTouchStage$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(MagicVideoInfo.VideoTouchStage videoTouchStage$$1, Parcel parcel$$0, int flags, IdentityCollection objectParcelableMap$$0) {
    // A key of -1 marks a stage not yet written in this pass. Any other value is written alone as
    // a back-reference.
    int identity$$0 = objectParcelableMap$$0.getKey(videoTouchStage$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(objectParcelableMap$$0.put(videoTouchStage$$1));
      // mEnd goes before mStart, the reverse of their declaration order in MagicVideoInfo, and
      // read follows this same order. For example, a stage with start 100 and end 250 is stored as
      // its identity, then 250, then 100.
      parcel$$0.writeInt(videoTouchStage$$1.mEnd);
      parcel$$0.writeInt(videoTouchStage$$1.mStart);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MagicVideoInfo.VideoTouchStage getParcel() {
    return videoTouchStage$$0;
  }

  public static final Parcelable.Creator<MagicVideoInfo$VideoTouchStage$$Parcelable> CREATOR = new Parcelable.Creator<MagicVideoInfo$VideoTouchStage$$Parcelable>() {
    @Override
    public MagicVideoInfo$VideoTouchStage$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new MagicVideoInfo$VideoTouchStage$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public MagicVideoInfo$VideoTouchStage$$Parcelable[] newArray(int size) {
      return new MagicVideoInfo$VideoTouchStage$$Parcelable[size];
    }
  };

  /**
   * A known identity returns the stage already rebuilt, or throws if it is still only reserved. A
   * new identity reads both ints in write's order.
   */
  public static MagicVideoInfo.VideoTouchStage read(Parcel parcel$$0, IdentityCollection objectParcelableMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    if (objectParcelableMap$$0.containsKey(identity$$0)) {
      if (objectParcelableMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MagicVideoInfo.VideoTouchStage)objectParcelableMap$$0.get(identity$$0);
    } else {
      int id$$0 = objectParcelableMap$$0.reserve();
      MagicVideoInfo.VideoTouchStage videoTouchStage$$2;
      videoTouchStage$$2 = new MagicVideoInfo.VideoTouchStage();
      objectParcelableMap$$0.put(id$$0, videoTouchStage$$2);
      videoTouchStage$$2.mEnd = parcel$$0.readInt();
      videoTouchStage$$2.mStart = parcel$$0.readInt();
      // Storing the stage under the parcel's identity lets a later repeat of it in the same list
      // resolve to this object.
      objectParcelableMap$$0.put(identity$$0, videoTouchStage$$2);
      return videoTouchStage$$2;
    }
  }
}
