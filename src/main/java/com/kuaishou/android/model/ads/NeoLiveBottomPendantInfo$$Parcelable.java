/*
 * Writes a NeoLiveBottomPendantInfo into a Parcel and rebuilds it: the label list first, then the
 * action bar and title strings. writeToParcel and CREATOR start a fresh IdentityCollection. The
 * static write and read pass it to NeoLiveBottomPendantInfo$Label$$Parcelable for each label, so a
 * label object repeated in the list is written once and restored as one shared instance. read must
 * take values in exactly the order write emits them.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class NeoLiveBottomPendantInfo$$Parcelable implements Parcelable, ParcelWrapper<NeoLiveBottomPendantInfo> {
  public NeoLiveBottomPendantInfo neoLiveBottomPendantInfo$$0;

  public NeoLiveBottomPendantInfo$$Parcelable(NeoLiveBottomPendantInfo neoLiveBottomPendantInfo$$2) {
    neoLiveBottomPendantInfo$$0 = neoLiveBottomPendantInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(neoLiveBottomPendantInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(NeoLiveBottomPendantInfo neoLiveBottomPendantInfo$$1, Parcel parcel$$0, int flags, IdentityCollection objectParcelableMap$$0) {
    int identity$$0 = objectParcelableMap$$0.getKey(neoLiveBottomPendantInfo$$1);
    // A key other than -1 means this object was already written in this pass, so only that key
    // goes out.
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(objectParcelableMap$$0.put(neoLiveBottomPendantInfo$$1));
      // A null label list is written as -1 and an empty one as 0, so read can restore null rather
      // than an empty list.
      if (neoLiveBottomPendantInfo$$1.mLabels == null) {
        parcel$$0.writeInt(-1);
      } else {
        // Count then each label. For example, two labels write 2, then each label's identity,
        // message and tip. A label repeated in the list writes only its key the second time.
        parcel$$0.writeInt(neoLiveBottomPendantInfo$$1.mLabels.size());
        for (NeoLiveBottomPendantInfo.Label label$$1 : neoLiveBottomPendantInfo$$1.mLabels) {
          NeoLiveBottomPendantInfo$Label$$Parcelable.write(label$$1, parcel$$0, flags, objectParcelableMap$$0);
        }
      }
      // The two strings follow the label list. Parcel.writeString accepts null, so a missing
      // action bar or title comes back as null.
      parcel$$0.writeString(neoLiveBottomPendantInfo$$1.mActionBar);
      parcel$$0.writeString(neoLiveBottomPendantInfo$$1.mTitle);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public NeoLiveBottomPendantInfo getParcel() {
    return neoLiveBottomPendantInfo$$0;
  }

  public static final Parcelable.Creator<NeoLiveBottomPendantInfo$$Parcelable> CREATOR = new Parcelable.Creator<NeoLiveBottomPendantInfo$$Parcelable>() {
    @Override
    public NeoLiveBottomPendantInfo$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new NeoLiveBottomPendantInfo$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public NeoLiveBottomPendantInfo$$Parcelable[] newArray(int size) {
      return new NeoLiveBottomPendantInfo$$Parcelable[size];
    }
  };

  /**
   * A repeated identity returns the instance already rebuilt in this pass. One still marked
   * reserved means a self-referencing rebuild and throws. Otherwise the object is registered
   * before its labels are read.
   */
  public static NeoLiveBottomPendantInfo read(Parcel parcel$$0, IdentityCollection objectParcelableMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    if (objectParcelableMap$$0.containsKey(identity$$0)) {
      if (objectParcelableMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NeoLiveBottomPendantInfo)objectParcelableMap$$0.get(identity$$0);
    } else {
      int id$$0 = objectParcelableMap$$0.reserve();
      NeoLiveBottomPendantInfo neoLiveBottomPendantInfo$$2;
      neoLiveBottomPendantInfo$$2 = new NeoLiveBottomPendantInfo();
      objectParcelableMap$$0.put(id$$0, neoLiveBottomPendantInfo$$2);
      // Any negative count restores a null list. Otherwise exactly that many labels are read into
      // a presized list, and 0 gives an empty one.
      int int$$0 = parcel$$0.readInt();
      List<NeoLiveBottomPendantInfo.Label> label$$0 = null;
      if (int$$0 < 0) {
        neoLiveBottomPendantInfo$$2.mLabels = null;
      } else {
        label$$0 = new ArrayList<>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          NeoLiveBottomPendantInfo.Label label$$1 = NeoLiveBottomPendantInfo$Label$$Parcelable.read(parcel$$0, objectParcelableMap$$0);
          label$$0.add(label$$1);
        }
        neoLiveBottomPendantInfo$$2.mLabels = label$$0;
      }
      // The strings are read only after the whole label list, matching write. Reading them earlier
      // would consume label data as text.
      neoLiveBottomPendantInfo$$2.mActionBar = parcel$$0.readString();
      neoLiveBottomPendantInfo$$2.mTitle = parcel$$0.readString();
      objectParcelableMap$$0.put(identity$$0, neoLiveBottomPendantInfo$$2);
      return neoLiveBottomPendantInfo$$2;
    }
  }
}
