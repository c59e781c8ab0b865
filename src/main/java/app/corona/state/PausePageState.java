/*
 * Parcelable value for a pause page: whether it is showing, the next photo and a player cover
 * bitmap. Equality and hashing cover all three fields with null-safe comparisons. equals,
 * hashCode, toString, writeToParcel and the creator each try a PatchProxy replacement first. The
 * parcel holds a showing-flag int, the photo as a Serializable, then a presence int followed by
 * the bitmap only when one is present.
 */
package app.corona.state;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import serialization.KeepForSerialization;

@KeepForSerialization
public final class PausePageState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PausePageStateCreator();
    public boolean isPausePageShowing;
    public QPhoto nextPhoto;
    public Bitmap playerCover;

    /**
     * Only bit 1 of defaultsMask is consulted; when set, it forces the showing flag false.
     */
    public PausePageState(boolean isPausePageShowing, QPhoto nextPhoto, Bitmap playerCover, int defaultsMask, DefaultConstructorMarker marker) {
        // Photo and cover always start out empty, whatever is passed in.
        this((defaultsMask & 1) != 0 ? false : isPausePageShowing, null, null);
    }

    public PausePageState() {
        // Mask 7 marks all three arguments as defaulted.
        this(false, (QPhoto) null, (Bitmap) null, 7, (DefaultConstructorMarker) null);
    }

    public PausePageState(boolean isPausePageShowing, QPhoto nextPhoto, Bitmap playerCover) {
        this.isPausePageShowing = isPausePageShowing;
        this.nextPhoto = nextPhoto;
        this.playerCover = playerCover;
    }

    @Override
    public int hashCode() {
        Object patched = PatchProxy.apply(null, this, PausePageState.class, "3");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }
        int result = (isPausePageShowing ? 1 : 0) * 31;
        QPhoto nextPhoto = this.nextPhoto;
        // A null photo or cover adds 0. For example, showing true with both null hashes to
        // (1*31+0)*31+0 = 961.
        result = (result + (nextPhoto != null ? nextPhoto.hashCode() : 0)) * 31;
        Bitmap playerCover = this.playerCover;
        return result + (playerCover != null ? playerCover.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        Object patched = PatchProxy.applyOneRefs(other, this, PausePageState.class, "4");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        if (this != other) {
            if (other instanceof PausePageState) {
                PausePageState state = (PausePageState) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value.
                if (this.isPausePageShowing == state.isPausePageShowing && Intrinsics.areEqual(this.nextPhoto, state.nextPhoto) && Intrinsics.areEqual(this.playerCover, state.playerCover)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        Object patched = PatchProxy.apply(null, this, PausePageState.class, "2");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        }
        // The label printed for playerCover is mPlayerCover, so log text differs from the field
        // name.
        return "PausePageState(isPausePageShowing=" + this.isPausePageShowing + ", nextPhoto=" + this.nextPhoto + ", mPlayerCover=" + this.playerCover + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (PatchProxy.isSupport(PausePageState.class) && PatchProxy.applyVoidTwoRefs(parcel, flags, this, PausePageState.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(isPausePageShowing ? 1 : 0);
        // writeSerializable accepts a null photo, and readSerializable returns it as null.
        parcel.writeSerializable(nextPhoto);
        Bitmap cover = playerCover;
        // The 1 or 0 marker tells the reader whether bitmap data follows, so a null cover can be
        // told apart from a written bitmap.
        if (cover != null) {
            parcel.writeInt(1);
            cover.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class PausePageStateCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Object patched = PatchProxy.applyOneRefs(in, this, PausePageStateCreator.class, "1");
            if (patched != PatchProxyResult.class) {
                return patched;
            }
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments evaluate left to right, so the flag, photo, marker and bitmap are read in
            // the write order. A zero marker yields a null cover without reading further.
            return new PausePageState(in.readInt() != 0, (QPhoto) in.readSerializable(),
                    in.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PausePageState[size];
        }
    }
}
