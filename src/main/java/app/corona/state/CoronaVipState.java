/*
 * Parcelable value holding two flags, whether the VIP panel and whether the VIP pay dialog is
 * showing. The defaults constructor uses a bitmask to reset either flag to false, and the
 * no-argument constructor resets both. writeToParcel and the nested creator must stay in step:
 * each flag travels as one int, panel first, then dialog.
 */
package app.corona.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import serialization.KeepForSerialization;

@KeepForSerialization
public final class CoronaVipState implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new CoronaVipStateCreator();
    public boolean isVipPanelShowing;
    public boolean isVipPayDialogShowing;

    /**
     * Bit 1 of defaultsMask forces isVipPanelShowing false and bit 2 forces isVipPayDialogShowing
     * false; mask 3 clears both.
     */
    public CoronaVipState(boolean isVipPanelShowing, boolean isVipPayDialogShowing, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? false : isVipPanelShowing, (defaultsMask & 2) != 0 ? false : isVipPayDialogShowing);
    }

    public CoronaVipState() {
        this(false, false, 3, (DefaultConstructorMarker) null);
    }

    public CoronaVipState(boolean isVipPanelShowing, boolean isVipPayDialogShowing) {
        this.isVipPanelShowing = isVipPanelShowing;
        this.isVipPayDialogShowing = isVipPayDialogShowing;
    }

    @Override
    public int hashCode() {
        // The panel flag weighs 31 and the dialog flag 1, so the four combinations hash to 0, 1,
        // 31 and 32 and never collide.
        int result = (isVipPanelShowing ? 1 : 0) * 31;
        return result + (isVipPayDialogShowing ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CoronaVipState) {
                CoronaVipState state = (CoronaVipState) other;
                if (this.isVipPanelShowing == state.isVipPanelShowing && this.isVipPayDialogShowing == state.isVipPayDialogShowing) {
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
        Object patched = PatchProxy.apply(null, this, CoronaVipState.class, "2");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        }
        return "CoronaVipState(isVipPanelShowing=" + this.isVipPanelShowing + ", isVipPayDialogShowing=" + this.isVipPayDialogShowing + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // When PatchProxy supports this class and the patched call reports that it handled the
        // write, the built-in write is skipped.
        if (PatchProxy.isSupport(CoronaVipState.class) && PatchProxy.applyVoidTwoRefs(parcel, flags, this, CoronaVipState.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // True is written as 1 and false as 0; createFromParcel reads any nonzero int as true.
        parcel.writeInt(isVipPanelShowing ? 1 : 0);
        parcel.writeInt(isVipPayDialogShowing ? 1 : 0);
    }

    public static final class CoronaVipStateCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Object patched = PatchProxy.applyOneRefs(in, this, CoronaVipStateCreator.class, "1");
            if (patched != PatchProxyResult.class) {
                return patched;
            }
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the first readInt fills isVipPanelShowing
            // and the second fills isVipPayDialogShowing, matching the write order.
            return new CoronaVipState(in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CoronaVipState[size];
        }
    }
}
