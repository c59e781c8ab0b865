/*
 * Tracks the read sequence and the highest sequence for one target, plus whether the last read
 * acknowledgement succeeded, and converts them to and from JSON under keys named after the fields.
 * When unset, the sequences and the type are -1, target is empty and the ack flag is true.
 * parseJSONString applies the same defaults for missing keys, so a round trip through JSON keeps
 * them. JSON errors are logged, not thrown.
 */
package app.im.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger2;

/**
 * @ClassName: MsgSeqInfo
 */
public class MsgSeqInfo implements Serializable, JsonSerializable {

    public long readSeq = -1L;
    public long maxSeq = -1L;
    public String target = "";
    public int targetType = -1;
    public boolean sendReadAckSuccess = true;

    @Override
    public String toString() {
        return "MsgSeqInfo{" +
                "readSeq=" + readSeq +
                ", maxSeq=" + maxSeq +
                ", target='" + target + '\'' +
                ", targetType=" + targetType +
                ", sendReadAckSuccess=" + sendReadAckSuccess +
                '}';
    }

    /**
     * An empty or unparsable string leaves every field at the defaults declared above.
     */
    public MsgSeqInfo(String jsonStr) {
        this.parseJSONString(jsonStr);
    }

    /**
     * readSeq and maxSeq stay at -1 until they are set separately.
     */
    public MsgSeqInfo(String target, int targetType) {
        this.target = target;
        this.targetType = targetType;
    }

    public MsgSeqInfo(long readSeq, long maxSeq, String target, int targetType) {
        this.readSeq = readSeq;
        this.maxSeq = maxSeq;
        this.target = target;
        this.targetType = targetType;
    }

    public MsgSeqInfo() {
        //default empty instance
    }

    /**
     * Returns true for every instance, whatever its field values.
     */
    public boolean isValid() {
        return true;
    }

    public long getReadSeq() {
        return readSeq;
    }

    public long getMaxSeq() {
        return maxSeq;
    }

    public String getTarget() {
        return target;
    }

    public int getTargetType() {
        return targetType;
    }

    public boolean isSendReadAckSuccess() {
        return sendReadAckSuccess;
    }

    public void setReadSeq(long readSeq) {
        this.readSeq = readSeq;
    }

    public void setMaxSeq(long maxSeq) {
        this.maxSeq = maxSeq;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setSendReadAckSuccess(boolean sendReadAckSuccess) {
        this.sendReadAckSuccess = sendReadAckSuccess;
    }

    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("readSeq", readSeq);
            obj.put("maxSeq", maxSeq);
            obj.put("target", target);
            obj.put("targetType", targetType);
            obj.put("sendReadAckSuccess", sendReadAckSuccess);

        } catch (JSONException e) {
            Logger2.error(e);
        }
        return obj;
    }

    /**
     * Null or empty input returns false with the fields unchanged, and malformed JSON is logged
     * and also returns false. A value that cannot be read as the expected type falls back to its
     * default; for example, a readSeq stored as the text "abc" becomes -1.
     */
    public boolean parseJSONString(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return false;
        }
        try {
            JSONObject obj = new JSONObject(jsonStr);
            this.readSeq = obj.optLong("readSeq", -1L);
            this.maxSeq = obj.optLong("maxSeq", -1L);
            this.target = obj.optString("target", "");
            this.targetType = obj.optInt("targetType", -1);
            this.sendReadAckSuccess = obj.optBoolean("sendReadAckSuccess", true);
            return true;
        } catch (JSONException e) {
            Logger2.error(e);
        }
        return false;
    }

    public String toJSONString() {
        return this.toJSONObject().toString();
    }
}
