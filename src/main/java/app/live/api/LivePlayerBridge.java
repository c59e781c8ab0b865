/*
 * Declares the control surface of a live player in one interface. Callers feed it encoded packets
 * or raw frames, drive it through start, pause, resume, stop and release, and tune bitrate,
 * volume, mute, speed, rotation, track mixing and recording. Most calls return an int whose values
 * are defined by implementations. The void and boolean methods give no status code.
 */
package app.live.api;

import androidx.annotation.NonNull;
import stream.packet.ExtendedPacket;
import recording.RecordOptions;

public interface LivePlayerBridge {
    int sendPacket(@NonNull ExtendedPacket packet);

    int setMode(int mode);

    int start();

    int setBitrate(int bitrate);

    boolean updateSize(int width, int height);

    /**
     * Width, height and format travel with every frame, and the call returns void, so no per-frame
     * status reaches the caller.
     */
    void pushFrame(byte[] data, int width, int height, int format, long timestamp);

    int pause();

    int resume();

    int stop();

    int playSound(String name, byte[] data, float volume, boolean loop);

    void setTrackVolume(int track, float volume);

    int startMix(String path, String name, boolean loop, boolean replace);

    int setVolume(float volume);

    int stopMix();

    void setRotation(int rotation);

    void setOrientation(int orientation);

    int getLatency();

    int setParameter(String key, String value);

    void release();

    int getState();

    int selectTrack(int track);

    int getBitrate();

    int setSpeed(float speed);

    void setAudioMode(int mode);

    void startRecord(String path, RecordOptions options);

    int setMute(boolean mute);
}
