/*
 * Gson payload for the native_audio_recorder_error event: task id, error type and message, each
 * defaulting to an empty string.
 */
package audio.recorder;

import kotlin.jvm.JvmField;
import com.google.gson.annotations.SerializedName;

public final class RecordErrorParams {
    @SerializedName("taskId")
    @JvmField
    public String taskId = "";
    @SerializedName("type")
    @JvmField
    public String type = "";
    @SerializedName("msg")
    @JvmField
    public String msg = "";
}
