package samplerate;

import app.analytics.SamplingConfig;

/** The sample-rate rule and the sampling outcome recorded with a page's session info. */
public class SessionSampleInfo {
    public SampleRateConfig sampleRate;
    public SamplingConfig sampleSwitch;
}
