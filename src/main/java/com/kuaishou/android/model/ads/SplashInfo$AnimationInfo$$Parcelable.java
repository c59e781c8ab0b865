/*
 * Parcels and unparcels a SplashInfo.AnimationInfo, whose only payload is the mHideAlphaAnimation
 * flag. write emits an identity key and, the first time it sees the instance, the flag as 1 or 0.
 * read takes the key and returns the already built instance when the key is known; otherwise it
 * builds a new one and reads the flag. SplashInfo$$Parcelable calls these static methods with its
 * own IdentityCollection, so an AnimationInfo shared within one parcel is written once.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SplashInfo$AnimationInfo$$Parcelable
    implements Parcelable, ParcelWrapper<SplashInfo.AnimationInfo>
{

    public static final Parcelable.Creator<SplashInfo$AnimationInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$AnimationInfo$$Parcelable>() {


        @SuppressWarnings({
            "unchecked",
            "UnusedAssignment"
        })
        public SplashInfo$AnimationInfo$$Parcelable createFromParcel(Parcel parcel$$9) {
            // Standalone unparceling starts with a new IdentityCollection.
            return new SplashInfo$AnimationInfo$$Parcelable(read(parcel$$9, new IdentityCollection()));
        }

        public SplashInfo$AnimationInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$AnimationInfo$$Parcelable[size];
        }

    }
    ;
    public SplashInfo.AnimationInfo animationInfo$$0;

    public SplashInfo$AnimationInfo$$Parcelable(SplashInfo.AnimationInfo animationInfo$$2) {
        animationInfo$$0 = animationInfo$$2;
    }

    @SuppressWarnings("unchecked")
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(animationInfo$$0, out, flags, new IdentityCollection());
    }

    @SuppressWarnings({
        "unchecked",
        "UnusedAssignment"
    })
    public static void write(SplashInfo.AnimationInfo animationInfo$$2, Parcel parcel$$3, int parcelableFlags$$1, IdentityCollection identity$$0) {
        // getKey returns -1 when the instance has not been written yet in this pass; any other
        // value means only the key is emitted.
        int identity$$1 = identity$$0 .getKey(animationInfo$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            parcel$$3.writeInt(identity$$0 .put(animationInfo$$2));
            // The flag is stored as an int; read accepts only 1 as true.
            parcel$$3.writeInt((animationInfo$$2 .mHideAlphaAnimation)?1 :0);
        }
    }

    @SuppressWarnings("UnusedAssignment")
    public static SplashInfo.AnimationInfo read(Parcel parcel$$4, IdentityCollection identity$$1) {
        int id$$4 = parcel$$4 .readInt();
        if (identity$$1 .containsKey(id$$4)) {
            // The key is known but still only reserved, so the instance is unfinished and the read
            // fails instead of returning it.
            if (identity$$1 .isReserved(id$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SplashInfo.AnimationInfo) identity$$1 .get(id$$4));
        }
        int id$$5 = identity$$1 .reserve();
        SplashInfo.AnimationInfo animationInfo$$1 = new SplashInfo.AnimationInfo();
        // The empty instance fills the reserved slot before the flag is read.
        identity$$1 .put(id$$5, animationInfo$$1);
        animationInfo$$1.mHideAlphaAnimation = (parcel$$4 .readInt() == 1);
        // The instance is also registered under the key taken from the parcel, so later
        // back-references to it resolve.
        identity$$1 .put(id$$4, animationInfo$$1);
        return animationInfo$$1;
    }

    public SplashInfo.AnimationInfo getParcel() {
        return animationInfo$$0;
    }

}
