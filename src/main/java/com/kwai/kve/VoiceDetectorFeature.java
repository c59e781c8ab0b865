package com.kwai.kve;

/** One voice segment found by the detector. */
public class VoiceDetectorFeature {
}
