/*
 * Holds one timed call: its name, the V8 object it came from, and a nanosecond start stamp taken
 * when it is constructed.
 */
package app.calnoro;

import com.google.gson.annotations.SerializedName;
import com.tkruntime.v8.V8Object;

import java.util.HashMap;

public class CallRecord {
    @SerializedName("beginTS")
    public long beginTS;
    @SerializedName("cost")
    public float cost;
    @SerializedName("name")
    public String name;

    /**
     * Transient, so Gson skips it; end() in ViewPerfReport reads the first record's object to test
     * for EventData.
     */
    public transient V8Object v8Object;
    public HashMap<String, Object> extras = new HashMap<>();
    public CallRecord(String name, V8Object object) {
        this.name = name;
        this.v8Object = object;
        beginTS = System.nanoTime();
    }
}
