/*
 * Gson payload for the native_audio_recorder_start event, carrying only the task id.
 */
package audio.recorder;

import kotlin.jvm.JvmField;
import com.google.gson.annotations.SerializedName;

public final class RecordStartParams {
    @SerializedName("taskId")
    @JvmField
    public String taskId = "";
}
