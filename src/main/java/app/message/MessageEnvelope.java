/*
 * Parcelable wrapper that pairs a MessageRecord with a string tag and a raw byte payload. The
 * constructor and writeToParcel must handle record, tag and payload in the same order, because a
 * Parcel holds no field names. The record is nested through readParcelable and writeParcelable,
 * using MessageRecord's class loader.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.chat.kwailink.utils.Utils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * Sync Message flow
 */
public class MessageEnvelope implements Parcelable {
    public MessageRecord record;

    public String tag;

    public byte[] payload;

    public MessageEnvelope() {
    }

    public MessageEnvelope(Parcel in) {
        // If the size check rejects the parcel, all three fields stay null.
        if (!PatchProxy.applyVoidOneRefs(in, this, MessageEnvelope.class, "1") && Utils.dataSizeValid(in, 1048576)) {
            record = in.readParcelable(MessageRecord.class.getClassLoader());
            tag = in.readString();
            payload = Utils.readByteArray(in, 1048576);
        }
    }

    public static final Creator<MessageEnvelope> CREATOR = new Creator<MessageEnvelope>() {
        public MessageEnvelope createFromParcel(Parcel in) {
            Object result = PatchProxy.applyOneRefs(in, this, getClass(), "1");
            return result != PatchProxyResult.class ? (MessageEnvelope) result : new MessageEnvelope(in);
        }

        public MessageEnvelope[] newArray(int size) {
            return new MessageEnvelope[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.isSupport(MessageEnvelope.class) && PatchProxy.applyVoidTwoRefs(dest, flags, this, MessageEnvelope.class, "2")) {
            return;
        }
        dest.writeParcelable(record, flags);
        dest.writeString(tag);
        // The payload goes through Utils with the same 1048576 limit that is used when reading it
        // back.
        Utils.writeByteArray(dest, payload, 1048576);
    }
}
