/*
 * A pair of sequence numbers that may be stored in either order, with -1 meaning unset, serialized
 * to and from JSON under minSeq and maxSeq. getLowerSeq and getUpperSeq put the two numbers back
 * in order. equals and hashCode compare both fields exactly, so equal ranges act as the same key
 * in hash-based collections.
 */
package app.im.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger2;

public class SeqRange implements JsonSerializable {
    public long minSeq = -1L;
    public long maxSeq = -1L;

    /**
     * Takes the larger of the two, so a range stored as (9, 4) gives 9 here and 4 from
     * getLowerSeq.
     */
    public long getUpperSeq() {
        return Math.max(minSeq, maxSeq);
    }

    public long getLowerSeq() {
        return Math.min(minSeq, maxSeq);
    }

    /**
     * True only when both ends are exactly 0; a default range of (-1, -1) is not zero.
     */
    public boolean isZero() {
        return (minSeq == 0 && maxSeq == 0);
    }

    public boolean isNonNegative() {
        return minSeq >= 0 && maxSeq >= 0;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Folds each 64-bit value into 32 bits by XORing its high and low halves, the same result
        // Long.hashCode gives.
        result = 31 * result + (int) (minSeq ^ (minSeq >>> 32));
        result = 31 * result + (int) (maxSeq ^ (maxSeq >>> 32));
        return result;
    }

    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("minSeq", minSeq);
            obj.put("maxSeq", maxSeq);
        } catch (JSONException e) {
            Logger2.error(e);
        }
        return obj;
    }

    public SeqRange(long minSeq, long maxSeq) {
        this.minSeq = minSeq;
        this.maxSeq = maxSeq;
    }

    public SeqRange() {
    }

    @Override
    public String toString() {
        return "PlaceHolder{" +
                "minSeq=" + minSeq +
                ", maxSeq=" + maxSeq +
                '}';
    }

    /**
     * Unlike parseJSONString, this reports no result: an empty or malformed string leaves both
     * ends at -1.
     */
    public SeqRange(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject obj = new JSONObject(jsonStr);
                this.minSeq = obj.optLong("minSeq", -1L);
                this.maxSeq = obj.optLong("maxSeq", -1L);
            } catch (JSONException e) {
                Logger2.error(e);
            }
        }
    }

    public String toJSONString() {
        return this.toJSONObject().toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares exact classes, so an instance of a subclass never equals a plain SeqRange.
        if (obj == null || SeqRange.class != obj.getClass()) {
            return false;
        }
        SeqRange other = (SeqRange) obj;
        return this.minSeq == other.minSeq && this.maxSeq == other.maxSeq;
    }

    public boolean parseJSONString(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return false;
        }
        try {
            JSONObject obj = new JSONObject(jsonStr);
            this.minSeq = obj.optLong("minSeq", -1L);
            this.maxSeq = obj.optLong("maxSeq", -1L);
            return true;
        } catch (JSONException e) {
            Logger2.error(e);
        }
        return false;
    }
}
