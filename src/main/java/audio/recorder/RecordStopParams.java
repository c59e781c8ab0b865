package audio.recorder;

import hf3.d_2;
import xe.c_2;

/**
 * The JSON payload for the native_audio_recorder_stop event. The file path goes out under the key
 * tempFilePath.
 */
public final class RecordStopParams {
    @c_2("duration")
    @d_2
    public long duration;
    @c_2("fileSize")
    @d_2
    public long fileSize;
    @c_2("taskId")
    @d_2
    public String taskId = "";
    @c_2("tempFilePath")
    @d_2
    public String filepath = "";
}
