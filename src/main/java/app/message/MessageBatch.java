/*
 * Carries an array of MessageEnvelope objects across a Parcel as one typed array, and each
 * envelope reads and writes its own record and payload.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.chat.kwailink.utils.Utils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * Many sync messages
 */
public class MessageBatch implements Parcelable {
    public MessageEnvelope[] items;

    public MessageBatch() {
    }

    public MessageBatch(Parcel in) {
        // When the PatchProxy hook handles construction, or Utils.dataSizeValid rejects the
        // parcel, items stays null and nothing is read.
        if (!PatchProxy.applyVoidOneRefs(in, this, MessageBatch.class, "1") && Utils.dataSizeValid(in, 1048576)) {
            items = in.createTypedArray(MessageEnvelope.CREATOR);
        }
    }

    public static final Creator<MessageBatch> CREATOR = new Creator<MessageBatch>() {
        public MessageBatch createFromParcel(Parcel in) {
            Object result = PatchProxy.applyOneRefs(in, this, getClass(), "1");
            // Any hook result other than the PatchProxyResult.class sentinel replaces normal
            // parsing.
            return result != PatchProxyResult.class ? (MessageBatch) result : new MessageBatch(in);
        }

        public MessageBatch[] newArray(int size) {
            return new MessageBatch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.isSupport(MessageBatch.class) && PatchProxy.applyVoidTwoRefs(dest, flags, this, MessageBatch.class, "2")) {
            return;
        }
        // Must mirror the constructor, which expects a single typed array of envelopes.
        dest.writeTypedArray(items, flags);
    }
}
