/*
 * Writes a NeoLiveBottomPendantInfo.Label into a Parcel as its identity followed by two strings,
 * message then tip, and rebuilds it. The static write and read take the IdentityCollection of
 * NeoLiveBottomPendantInfo$$Parcelable, so a label shared within one pendant is written once and
 * restored as the same object. writeToParcel and CREATOR start their own collection for a lone
 * label.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class NeoLiveBottomPendantInfo$Label$$Parcelable implements Parcelable, ParcelWrapper<NeoLiveBottomPendantInfo.Label> {
  public NeoLiveBottomPendantInfo.Label label$$0;

  public NeoLiveBottomPendantInfo$Label$$Parcelable(NeoLiveBottomPendantInfo.Label label$$2) {
    label$$0 = label$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(label$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(NeoLiveBottomPendantInfo.Label label$$1, Parcel parcel$$0, int flags, IdentityCollection objectParcelableMap$$0) {
    // A key of -1 marks a label not yet written in this pass. Any other value is emitted alone as
    // a back-reference.
    int identity$$0 = objectParcelableMap$$0.getKey(label$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(objectParcelableMap$$0.put(label$$1));
      // Message precedes tip on the wire, and read uses the same order. Either string may be null,
      // since Parcel.writeString carries null.
      parcel$$0.writeString(label$$1.mMsg);
      parcel$$0.writeString(label$$1.mTip);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public NeoLiveBottomPendantInfo.Label getParcel() {
    return label$$0;
  }

  public static final Parcelable.Creator<NeoLiveBottomPendantInfo$Label$$Parcelable> CREATOR = new Parcelable.Creator<NeoLiveBottomPendantInfo$Label$$Parcelable>() {
    @Override
    public NeoLiveBottomPendantInfo$Label$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new NeoLiveBottomPendantInfo$Label$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public NeoLiveBottomPendantInfo$Label$$Parcelable[] newArray(int size) {
      return new NeoLiveBottomPendantInfo$Label$$Parcelable[size];
    }
  };

  /**
   * A known identity returns the earlier label without reading strings, or throws if it is still
   * only reserved. A new one is registered, filled in write's order, then stored under the
   * parcel's identity.
   */
  public static NeoLiveBottomPendantInfo.Label read(Parcel parcel$$0, IdentityCollection objectParcelableMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    if (objectParcelableMap$$0.containsKey(identity$$0)) {
      if (objectParcelableMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NeoLiveBottomPendantInfo.Label)objectParcelableMap$$0.get(identity$$0);
    } else {
      int id$$0 = objectParcelableMap$$0.reserve();
      NeoLiveBottomPendantInfo.Label label$$2;
      label$$2 = new NeoLiveBottomPendantInfo.Label();
      objectParcelableMap$$0.put(id$$0, label$$2);
      label$$2.mMsg = parcel$$0.readString();
      label$$2.mTip = parcel$$0.readString();
      objectParcelableMap$$0.put(identity$$0, label$$2);
      return label$$2;
    }
  }
}
