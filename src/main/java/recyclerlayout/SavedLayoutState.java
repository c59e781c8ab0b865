/*
 * Parcelable snapshot of a layout's state: an anchor, per-child states, per-item entries and a
 * flags int. writeToParcel and the Parcel constructor must keep the same field order, anchor,
 * child states, item states, flags, because the Parcel is read back by position.
 */
package recyclerlayout;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import anchor.AnchorState;

import viewstate.ChildViewState;

public class SavedLayoutState implements Parcelable {

    public AnchorState anchorInfo;

    /**
     * Child view states keyed by int, filled from the Parcel with ChildViewState's class loader.
     */
    public SparseArray<Object> childStates = new SparseArray<>();

    public SparseArray<Object> itemStates = new SparseArray<>();

    public int flags;

    public SavedLayoutState() {
        // A fresh state starts with keys 1 and 2 of itemStates set to 0.
        itemStates.put(1, 0);
        itemStates.put(2, 0);
    }

    public SavedLayoutState(Parcel in) {
        anchorInfo = AnchorState.CREATOR.createFromParcel(in);
        // The class loaders let readSparseArray rebuild ChildViewState and Integer values.
        childStates = in.readSparseArray(ChildViewState.class.getClassLoader());
        itemStates = in.readSparseArray(Integer.class.getClassLoader());
        flags = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // anchorInfo has no default, so it must be set before writing or this call throws a
        // NullPointerException.
        anchorInfo.writeToParcel(dest, flags);
        dest.writeSparseArray(childStates);
        dest.writeSparseArray(itemStates);
        dest.writeInt(this.flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedLayoutState> CREATOR = new Creator<SavedLayoutState>() {
        @Override
        public SavedLayoutState createFromParcel(Parcel in) {
            return new SavedLayoutState(in);
        }

        @Override
        public SavedLayoutState[] newArray(int size) {
            return new SavedLayoutState[size];
        }
    };
}
