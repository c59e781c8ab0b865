package com.kwai.kve;

/** What a voice detector callback is asked about. */
public class VoiceDetectorParam {
}
