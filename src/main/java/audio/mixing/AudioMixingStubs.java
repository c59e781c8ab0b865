/*
 * Fallback audio-mixing operations for a player that lacks them. The five methods that return an
 * int or boolean always throw IllegalStateException naming the operation. setAudioMixingListener
 * and resetAudioMixing return without doing anything.
 */
package audio.mixing;

import stream.packet.Packet;

public final class AudioMixingStubs {
    /**
     * Callers get no error code back, so they must catch the exception or avoid calling these
     * methods.
     */
    public static int muteAudioMixing(AudioPlayer player) {
        throw new IllegalStateException("current player not support muteAudioMixing");
    }

    public static int unmuteAudioMixing(AudioPlayer player) {
        throw new IllegalStateException("current player not support unmuteAudioMixing");
    }


    public static void setAudioMixingListener(AudioPlayer player, Packet listener) {
    }

    public static int setAudioMixingPitch(AudioPlayer player, int pitch) {
        throw new IllegalStateException("current player not support setAudioMixingPitch");
    }

    public static int setAudioMixingPosition(AudioPlayer player, int pos) {
        throw new IllegalStateException("current player not support setAudioMixingPosition");
    }

    public static boolean updateAudioMixingLocalIndex(AudioPlayer player, int index, int local) {
        throw new IllegalStateException("current player not support updateAudioMixingLocalIndex");
    }


    public static void resetAudioMixing(AudioPlayer player) {
    }
}
