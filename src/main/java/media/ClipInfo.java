/*
 * Parcelable record of a clip's start, end, duration, speed and update time, plus enabled and
 * visible flags that start as true. The creator turns a non-zero marker into a new ClipInfo with
 * default values and a zero marker into null, so the field values are not carried across a parcel
 * round trip.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import serialization.KeepForSerialization;

@KeepForSerialization
public final class ClipInfo implements Parcelable {
    public long startTime;
    public long endTime;
    public long duration;
    public double speed;
    public long updateTime;
    public boolean enabled = true;
    public boolean visible = true;
    public static final Parcelable.Creator CREATOR = new ClipInfoCreator();

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public final long getDuration() {
        return this.duration;
    }

    // Non-positive (or NaN) speeds are reported as 0.
    public final double getSpeed() {
        double d = this.speed;
        // The three-way compare yields 1 only when d is strictly above zero; for example, a speed
        // of 1.5 returns 1.5 and a speed of -2.0 returns 0.0.
        return ((d > 0L ? 1 : (d == 0L ? 0 : -1)) > 0) ? d : 0.0;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setDuration(long value) {
        this.duration = value;
    }

    public final void setVisible(boolean value) {
        this.visible = value;
    }

    public final void setEndTime(long value) {
        this.endTime = value;
    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    public final void setStartTime(long value) {
        this.startTime = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A patch replaces the write only when both the support check and the patch call succeed;
        // flags is boxed so it can be passed as a reference.
        if (PatchProxy.isSupport(ClipInfo.class) && PatchProxy.applyVoidTwoRefs(parcel, Integer.valueOf(flags), this, ClipInfo.class, "3")) {
            return;
        }
        // Throws if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only a non-null marker is written; no field values are stored.
        parcel.writeInt(1);
    }

    public static final class ClipInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Object applyOneRefs = PatchProxy.applyOneRefs(parcel, this, ClipInfoCreator.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return applyOneRefs;
            }
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads the marker written by writeToParcel; the new object's fields keep their
            // declared defaults, with enabled and visible true and speed 0.
            return parcel.readInt() != 0 ? new ClipInfo() : null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new ClipInfo[size];
        }
    }
}
