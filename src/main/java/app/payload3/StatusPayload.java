/*
 * Payload keyed by an integer status that can also carry chat messages, a set of (Integer, String)
 * pairs and two count maps keyed by such pairs. The collections start as null until assigned, and
 * the getters return the stored references unchanged.
 */
package app.payload3;

import android.util.Pair;

import com.kwai.imsdk.msg.ChatMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class StatusPayload extends BasePayload {
    public int status;
    public HashSet<Pair<Integer, String>> pairs = null;
    public List<ChatMessage> messages = null;
    public HashMap<Pair<Integer, String>, Integer> counts = null;
    public HashMap<Pair<Integer, String>, Integer> otherCounts = null;

    public List<ChatMessage> getMessages() {
        return this.messages;
    }

    public int getStatus() {
        return this.status;
    }


    public HashMap<Pair<Integer, String>, Integer> getCounts() {
        return this.counts;
    }

    public boolean isStatus3() {
        return 3 == this.status;
    }

    public StatusPayload(int i) {
        this.status = i;
    }
}
