/*
 * Contract for an audio-mixing player: start and stop, volume, state and position queries,
 * duration, playback rate, seeking and release, with a Packet as its listener.
 */
package audio.mixing;

import stream.packet.Packet;

public interface AudioPlayer {

    boolean startPlay();

    boolean stopPlay();

    int getAudioMixingVolume(int origin);

    int setAudioMixingVolume(int volume);

    void setListener(Packet listener);

    boolean isPlaying();

    boolean isPrepared();

    boolean isPaused();

    int getCurrentPosition();

    int getAudioMixingDuration();

    void release();

    void setPlaybackRate(float speed);

    boolean seekTo(int msec, int mode);
}
