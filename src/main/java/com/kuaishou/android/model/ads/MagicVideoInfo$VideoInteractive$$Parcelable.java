/*
 * Writes a VideoInteractive, whose only state is its list of touch stages, into a Parcel and
 * rebuilds it. The static write and read take the caller's IdentityCollection. When they run
 * inside MagicVideoInfo$$Parcelable, a touch stage already written elsewhere in the tree is
 * emitted as a bare identity and read back as the same instance. The list is framed by a count
 * whose sign tells null apart from empty, and each element is handled by
 * MagicVideoInfo$VideoTouchStage$$Parcelable.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MagicVideoInfo$VideoInteractive$$Parcelable implements Parcelable, ParcelWrapper<MagicVideoInfo.VideoInteractive> {
  public MagicVideoInfo.VideoInteractive videoInteractive$$0;

  public MagicVideoInfo$VideoInteractive$$Parcelable(MagicVideoInfo.VideoInteractive videoInteractive$$2) {
    videoInteractive$$0 = videoInteractive$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(videoInteractive$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(MagicVideoInfo.VideoInteractive videoInteractive$$1, Parcel parcel$$0, int flags, IdentityCollection objectParcelableMap$$0) {
    int identity$$0 = objectParcelableMap$$0.getKey(videoInteractive$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(objectParcelableMap$$0.put(videoInteractive$$1));
      // A null list is written as -1 and an empty one as 0. This lets read restore null instead of
      // turning it into an empty list.
      if (videoInteractive$$1.mTouchStages == null) {
        parcel$$0.writeInt(-1);
      } else {
        // The count comes first, then each element. For example, two stages give 2, then the first
        // stage's identity and fields, then the second's. If the same stage object sits in the
        // list twice, its fields are written only the first time and the second entry is its key
        // alone.
        parcel$$0.writeInt(videoInteractive$$1.mTouchStages.size());
        for (MagicVideoInfo.VideoTouchStage videoTouchStage$$1 : videoInteractive$$1.mTouchStages) {
          MagicVideoInfo$VideoTouchStage$$Parcelable.write(videoTouchStage$$1, parcel$$0, flags, objectParcelableMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MagicVideoInfo.VideoInteractive getParcel() {
    return videoInteractive$$0;
  }

  public static final Parcelable.Creator<MagicVideoInfo$VideoInteractive$$Parcelable> CREATOR = new Parcelable.Creator<MagicVideoInfo$VideoInteractive$$Parcelable>() {
    @Override
    public MagicVideoInfo$VideoInteractive$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new MagicVideoInfo$VideoInteractive$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public MagicVideoInfo$VideoInteractive$$Parcelable[] newArray(int size) {
      return new MagicVideoInfo$VideoInteractive$$Parcelable[size];
    }
  };

  /**
   * Mirrors write. A repeated identity returns the earlier instance with no further reads, and a
   * new one is registered, then its list is read.
   */
  public static MagicVideoInfo.VideoInteractive read(Parcel parcel$$0, IdentityCollection objectParcelableMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    if (objectParcelableMap$$0.containsKey(identity$$0)) {
      if (objectParcelableMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MagicVideoInfo.VideoInteractive)objectParcelableMap$$0.get(identity$$0);
    } else {
      int id$$0 = objectParcelableMap$$0.reserve();
      MagicVideoInfo.VideoInteractive videoInteractive$$2;
      videoInteractive$$2 = new MagicVideoInfo.VideoInteractive();
      // The instance is registered before its stages are read, so a back-reference from inside the
      // list resolves to it.
      objectParcelableMap$$0.put(id$$0, videoInteractive$$2);
      // Any negative count restores a null list. Otherwise exactly that many stages are read into
      // a list presized to the count, so a count of 0 gives an empty list.
      int int$$0 = parcel$$0.readInt();
      List<MagicVideoInfo.VideoTouchStage> videoTouchStage$$0 = null;
      if (int$$0 < 0) {
        videoInteractive$$2.mTouchStages = null;
      } else {
        videoTouchStage$$0 = new ArrayList<>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          MagicVideoInfo.VideoTouchStage videoTouchStage$$1 = MagicVideoInfo$VideoTouchStage$$Parcelable.read(parcel$$0, objectParcelableMap$$0);
          videoTouchStage$$0.add(videoTouchStage$$1);
        }
        videoInteractive$$2.mTouchStages = videoTouchStage$$0;
      }
      // The finished instance is also stored under the identity taken from the parcel, which later
      // references to it look up.
      objectParcelableMap$$0.put(identity$$0, videoInteractive$$2);
      return videoInteractive$$2;
    }
  }
}
