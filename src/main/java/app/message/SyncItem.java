/*
 * Pairs one MessageRecord with an int index for transfer in a Parcel, writing the record as a
 * nested Parcelable followed by the index.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class SyncItem implements Parcelable {
    public MessageRecord message;

    public int index;

    public SyncItem() {
    }

    public SyncItem(Parcel in) {
        // Reading goes ahead whenever the patch hook declines, and the nested MessageRecord
        // applies its own size check while it is read.
        if (!PatchProxy.applyVoidOneRefs(in, this, SyncItem.class, "1")) {
            message = in.readParcelable(MessageRecord.class.getClassLoader());
            index = in.readInt();
        }
    }

    public static final Creator<SyncItem> CREATOR = new Creator<SyncItem>() {
        public SyncItem createFromParcel(Parcel in) {
            Object result = PatchProxy.applyOneRefs(in, this, getClass(), "1");
            return result != PatchProxyResult.class ? (SyncItem) result : new SyncItem(in);
        }

        public SyncItem[] newArray(int size) {
            return new SyncItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.isSupport(SyncItem.class) && PatchProxy.applyVoidTwoRefs(dest, flags, this, SyncItem.class, "2")) {
            return;
        }
        dest.writeParcelable(message, flags);
        // The index follows the record, matching the read order in the constructor.
        dest.writeInt(index);
    }
}
