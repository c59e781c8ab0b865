/*
 * Carries one AnimationVideoInfo through an Android Parcel using the Parceler runtime. As the
 * model holds no data, the parcel gets one int per instance: -1 for null, or an identity from an
 * IdentityCollection that keeps repeated references shared.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the animation video info of an ad (identity only: the model has no fields). */
public class AnimationVideoInfo$$Parcelable implements Parcelable, ParcelWrapper<AnimationVideoInfo> {
  public AnimationVideoInfo animationVideoInfo$$0;

  public AnimationVideoInfo$$Parcelable(AnimationVideoInfo info) {
    animationVideoInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh map per top-level write, so identities are local to this parcel.
    write(animationVideoInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(AnimationVideoInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // getKey gives -1 for an unseen instance, which put then registers, and the new identity is
    // written. The same instance written twice writes one identity k twice.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static AnimationVideoInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A known identity returns the instance made earlier, so a parcel holding k, k reads back one
    // shared object.
    if (map.containsKey(identity)) {
      // A reserved identity is still being built, so returning it would close a loop; the read
      // throws instead.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AnimationVideoInfo) map.get(identity);
    }
    AnimationVideoInfo info = new AnimationVideoInfo();
    // Registered before returning so later occurrences of this identity resolve to it.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AnimationVideoInfo getParcel() {
    return animationVideoInfo$$0;
  }

  public static final Parcelable.Creator<AnimationVideoInfo$$Parcelable> CREATOR = new Parcelable.Creator<AnimationVideoInfo$$Parcelable>() {
    @Override
    public AnimationVideoInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new AnimationVideoInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AnimationVideoInfo$$Parcelable[] newArray(int size) {
      return new AnimationVideoInfo$$Parcelable[size];
    }
  };
}
