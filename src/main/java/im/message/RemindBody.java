/*
 * Value object for one entry of a Reminder: a type, a message id, a target with name and read
 * flag, a start index and length, the conversation, and opaque extra bytes. It round-trips through
 * JSON, with extra as Base64, via toJSONObject and parseJSONObject. It also round-trips through a
 * Parcel via writeToParcel and the Parcel constructor, which must handle fields in the same order.
 * Equality and hashing use only type and msgId. compareTo ranks by type and then by msgId
 * descending, so within a type the highest id sorts first.
 */
package im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import app.im.model.JsonSerializable;
import logging.Logger2;

public class RemindBody implements JsonSerializable, Parcelable, Comparable, Cloneable {
    public static final Parcelable.Creator<RemindBody> CREATOR = new Parcelable.Creator<RemindBody>() {
        @Override
        public RemindBody createFromParcel(Parcel parcel) {
            return new RemindBody(parcel);
        }

        @Override
        public RemindBody[] newArray(int size) {
            return new RemindBody[size];
        }
    };
    public int conversationType;
    public int length;
    public long msgId;
    public int startIndex;
    public int type;
    public String targetId;
    /**
     * Starts as an empty string instead of null.
     */
    public String targetName = "";
    public String conversationId;
    /**
     * Starts as an empty array, so a default-constructed body has bytes to encode and parcel. The
     * full constructor keeps this default when given null.
     */
    public byte[] extra = new byte[0];
    public boolean targetRead = false;

    @Override
    public RemindBody clone() {
        try {
            // super.clone copies every field shallowly. extra is then copied, so the clone can
            // change its bytes without affecting this body.
            RemindBody remindBody = (RemindBody) super.clone();
            byte[] extra = this.extra;
            if (extra != null) {
                remindBody.extra = extra.clone();
            }
            return remindBody;
        } catch (CloneNotSupportedException e) {
            Logger2.logError("KwaiRemindBody clone failed: " + e.getMessage());
            // Returns null on failure. Reminder.clone adds whatever this returns.
            return null;
        }
    }

    public RemindBody() {
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", this.type);
            object.put("msgId", this.msgId);
            object.put("targetId", this.targetId);
            // start_index is the one snake_case key. parseJSONObject reads the same name, so both
            // sides must change together.
            object.put("start_index", this.startIndex);
            object.put("length", this.length);
            object.put("conversationType", this.conversationType);
            object.put("conversationId", this.conversationId);
            object.put("targetName", this.targetName);
            object.put("targetRead", this.targetRead);
            byte[] extra = this.extra;
            // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks, and
            // parseJSONObject decodes with the same flag. A null extra is written as an empty
            // string.
            object.put("extra", extra != null ? Base64.encodeToString(extra, 2) : "");
        } catch (JSONException e) {
            Logger2.logException("KwaiRemindBody#toJSONObject", e);
        }
        return object;
    }

    @Deprecated
    public RemindBody(JSONObject object) {
        parseJSONObject(object);
    }

    @Override
    public boolean parseJSONString(String json) {
        // Null or empty input returns false and leaves every field as it was.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            // Only the JSONObject constructor throws JSONException here, because parseJSONObject
            // uses opt getters. A malformed string therefore leaves the fields untouched.
            parseJSONObject(new JSONObject(json));
            return true;
        } catch (JSONException e) {
            Logger2.logThrowable(e);
            return false;
        }
    }

    @Override
    public String toJSONString() {
        return toJSONObject().toString();
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }

    @Deprecated
    public RemindBody(String json) {
        // Empty or malformed input leaves the field defaults in place; the parse error is only
        // logged.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            parseJSONObject(new JSONObject(json));
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
    }

    public RemindBody(Parcel parcel) {
        // Reads must follow writeToParcel's order exactly; reordering either side misreads every
        // later field. targetRead travels as a byte, with any non-zero value meaning true.
        this.type = parcel.readInt();
        this.msgId = parcel.readLong();
        this.targetId = parcel.readString();
        this.startIndex = parcel.readInt();
        this.length = parcel.readInt();
        this.conversationId = parcel.readString();
        this.conversationType = parcel.readInt();
        this.targetName = parcel.readString();
        this.targetRead = parcel.readByte() != 0;
        // createByteArray returns null when a null array was written, so extra can be null after
        // unparceling.
        this.extra = parcel.createByteArray();
    }

    public final void parseJSONObject(JSONObject object) {
        // Missing keys take the opt defaults: 0 for numbers, false for booleans and an empty
        // string for text. No JSONException is thrown here.
        this.type = object.optInt("type");
        this.msgId = object.optLong("msgId");
        this.targetId = object.optString("targetId");
        this.startIndex = object.optInt("start_index");
        this.length = object.optInt("length");
        this.conversationType = object.optInt("conversationType");
        this.conversationId = object.optString("conversationId");
        this.targetName = object.optString("targetName");
        this.targetRead = object.optBoolean("targetRead");
        // A value that is not valid Base64 makes decode throw IllegalArgumentException, after
        // every other field has already been set.
        this.extra = Base64.decode(object.optString("extra"), 2);
    }

    @Override
    public int compareTo(Object obj) {
        RemindBody other = (RemindBody) obj;
        // A null other returns -1, so it sorts after this body.
        if (other == null) {
            return -1;
        }
        int thisType = this.type;
        int otherType = other.type;
        // Type 2 ranks before type 1, which ranks before the rest
        int typeOrder;
        if (thisType == otherType) {
            typeOrder = 0;
        } else {
            // Worked cases: this 1 vs other 2 gives 1, putting type 2 first. This 3 vs other 1
            // gives 1, putting type 1 first. This 2 vs other 5 gives -1. This 3 vs other 4 gives
            // 0, so msgId decides.
            typeOrder = (thisType == 2 || otherType == 2) ? otherType != 2 ? -1 : 1 : (thisType == 1 || otherType == 1) ? otherType != 1 ? -1 : 1 : 0;
        }
        if (typeOrder != 0) {
            return typeOrder;
        }
        long thisMsgId = this.msgId;
        long otherMsgId = other.msgId;
        if (thisMsgId == otherMsgId) {
            return 0;
        }
        // A larger msgId comes first: this 5 vs other 9 returns 1, so 9 sorts ahead of 5.
        return thisMsgId < otherMsgId ? 1 : -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal to a RemindBody.
        if (obj == null || RemindBody.class != obj.getClass()) {
            return false;
        }
        RemindBody remindBody = (RemindBody) obj;
        // Bodies that differ only in target, range, conversation or extra still compare equal.
        return this.type == remindBody.type && this.msgId == remindBody.msgId;
    }

    @Override
    public int hashCode() {
        // Folds msgId's high and low 32 bits together, as Long.hashCode does, and adds 31 times
        // type. Example: type 1, msgId 5 gives 31 + 5 = 36. It uses the same two fields as equals,
        // so equal bodies hash alike.
        return 31 * this.type + (int) (this.msgId ^ (this.msgId >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.type);
        parcel.writeLong(this.msgId);
        parcel.writeString(this.targetId);
        parcel.writeInt(this.startIndex);
        parcel.writeInt(this.length);
        parcel.writeString(this.conversationId);
        parcel.writeInt(this.conversationType);
        parcel.writeString(this.targetName);
        parcel.writeByte(this.targetRead ? (byte) 1 : (byte) 0);
        // writeByteArray accepts null and marks it, so a null extra comes back as null.
        parcel.writeByteArray(this.extra);
    }

    public RemindBody(int type, long msgId, String targetId, int startIndex, int length, String conversationId, int conversationType, String targetName, boolean targetRead, byte[] extra) {
        this.type = type;
        this.msgId = msgId;
        this.targetId = targetId;
        this.startIndex = startIndex;
        this.length = length;
        this.conversationId = conversationId;
        this.conversationType = conversationType;
        this.targetName = targetName;
        this.targetRead = targetRead;
        // A null extra keeps the empty-array default.
        if (extra != null) {
            this.extra = extra;
        }
    }
}
