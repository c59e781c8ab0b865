/*
 * Holds a sync result made of an int code, an int count and an array of SyncItem entries, and
 * moves them across a Parcel in that order. Reading the entries array rebuilds each SyncItem
 * through its CREATOR, and each SyncItem rebuilds its MessageRecord the same way.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * Sync response
 */
public class SyncResponse implements Parcelable {

    public int code;

    /**
     * Stored on its own; nothing here ties count to entries.length.
     */
    public int count;

    public SyncItem[] entries;

    public SyncResponse() {
    }

    public SyncResponse(Parcel in) {
        if (!PatchProxy.applyVoidOneRefs(in, this, SyncResponse.class, "1")) {
            code = in.readInt();
            count = in.readInt();
            // createTypedArray calls SyncItem.CREATOR for every element, so that creator's hook
            // and fallback apply to each entry.
            entries = in.createTypedArray(SyncItem.CREATOR);
        }
    }

    public static final Creator<SyncResponse> CREATOR = new Creator<SyncResponse>() {
        public SyncResponse createFromParcel(Parcel in) {
            Object result = PatchProxy.applyOneRefs(in, this, getClass(), "1");
            return result != PatchProxyResult.class ? (SyncResponse) result : new SyncResponse(in);
        }

        public SyncResponse[] newArray(int size) {
            return new SyncResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.isSupport(SyncResponse.class) && PatchProxy.applyVoidTwoRefs(dest, flags, this, SyncResponse.class, "2")) {
            return;
        }
        dest.writeInt(code);
        dest.writeInt(count);
        dest.writeTypedArray(entries, flags);
    }
}
