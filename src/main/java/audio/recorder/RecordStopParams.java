/*
 * Gson payload for the native_audio_recorder_stop event: elapsed milliseconds, file size, task id
 * and the file's absolute path.
 */
package audio.recorder;

import kotlin.jvm.JvmField;
import com.google.gson.annotations.SerializedName;

public final class RecordStopParams {
    @SerializedName("duration")
    @JvmField
    public long duration;
    @SerializedName("fileSize")
    @JvmField
    public long fileSize;
    @SerializedName("taskId")
    @JvmField
    public String taskId = "";
    /**
     * Serialized under the key tempFilePath.
     */
    @SerializedName("tempFilePath")
    @JvmField
    public String filepath = "";
}
