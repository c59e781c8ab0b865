/*
 * Payload carrying conversation info keyed by (Integer, String) pairs, along with a boolean flag
 * and an int, all stored as passed.
 */
package app.payload3;

import android.util.Pair;

import app.im.model.ConversationInfo;

import java.util.HashMap;

public class MapFlagPayload extends BasePayload {
    /**
     * android.util.Pair compares by its two values, so equal pairs built separately find the same
     * entry.
     */
    public HashMap<Pair<Integer, String>, ConversationInfo> map = null;
    public boolean flag;
    public int value;

    public MapFlagPayload(HashMap<Pair<Integer, String>, ConversationInfo> hashMap, boolean flag, int i) {
        this.map = hashMap;
        this.flag = flag;
        this.value = i;
    }
}
