package app.audio;

import com.kuaishou.audio.recorder.IAudioRecordEngine;

import androidx.annotation.NonNull;
import record.RecordCallback;

public interface AudioRecorder {
    /***
     * 开始录音
     * @param source {@link android.media.MediaRecorder.AudioSource}
     * @param format {@link IAudioRecordEngine.RecordAudioFormat}
     */
    int startRecording(int source, @NonNull IAudioRecordEngine.RecordAudioFormat format,
                       @NonNull IAudioRecordEngine.AudioScene scene);

    /**
     * 利用外部AudioRecord采集的音频数据
     *
     * @param audioBuffer     音频流数据
     * @param offsetInBytes   音频流数据相对于开头的偏移
     * @param sizeInBytes     音频流数据大小
     * @param audioSource     音频数据来源：采集的类型
     * @param presentationUs  音频帧的时间戳，单位 us
     */
    void feedData(byte[] audioBuffer, int offsetInBytes, int sizeInBytes, int audioSource, long presentationUs);

    /**
     * 停止录音
     */
    void stop();

    /**
     * 释放AudioRecord
     */
    void release();

    /**
     * 录音对象是否处于静音状态。
     */
    void setMuted(boolean muted);

    /**
     * 暂停音录音/采集
     *
     * @param muted flag
     */
    void setPaused(boolean muted);

    /**
     * 配置回声消除/降噪
     */
    void configureEffect(boolean enableNS, int level, int maxNSLevel);

    /**
     * @param minBufferSize buffer大小
     */
    int getBufferSize(int minBufferSize);

    /**
     * 设置录音监听回调
     *
     * @param callback 录音回调
     */
    void setCallback(@NonNull RecordCallback callback);
}
