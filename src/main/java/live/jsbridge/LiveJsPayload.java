package live.jsbridge;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The wrapped answer of a live script command: a result code with the data or an error message.
 */
public final class LiveJsPayload {
    @SerializedName("result")
    public final int result;
    @SerializedName("data")
    public final Object data;
    @SerializedName("error_msg")
    public final String errorMsg;
    @SerializedName("message")
    public final String message;

    public LiveJsPayload(int result, Object data, String errorMsg, String message) {
        this.result = result;
        this.data = data;
        this.errorMsg = errorMsg;
        this.message = message;
    }

    /** Bits 1, 2, 4 and 8 of mask leave result, data, errorMsg and message at their defaults. */
    public LiveJsPayload(int result, Object data, String errorMsg, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : result, (mask & 2) != 0 ? null : data,
                (mask & 4) != 0 ? null : errorMsg, (mask & 8) != 0 ? null : message);
    }
}
