/*
 * Log entry whose fields Gson writes under the keys time, tag, msg and params. PayLogger fills it,
 * and PayLogAggregator buffers it.
 */
package paylog;

import java.io.Serializable;

import com.google.gson.JsonObject;

public class PayLogRecord implements Serializable {
    @com.google.gson.annotations.SerializedName("time")
    public String ts;

    @com.google.gson.annotations.SerializedName("tag")
    public String tag;

    @com.google.gson.annotations.SerializedName("msg")
    public String msg;

    @com.google.gson.annotations.SerializedName("params")
    public JsonObject paramJson;
}
