package com.kuaishou.rtc.model;

/**
 * Stand-in for the RTC SDK's constants (not served by a registry): the business scenes of a voice
 * party, the kinds of metadata sent along a stream, and the director's mix modes.
 */
public final class SnowRtcConstants {

    private SnowRtcConstants() {
    }

    public enum VoicePartyBusinessScene {
        VOICE_PARTY, KTV, CO_STREAMING
    }

    public enum MetadataType {
        SEI, CUSTOM
    }

    public enum DirectorMixMode {
        AUDIO_ONLY, AUDIO_VIDEO
    }
}
