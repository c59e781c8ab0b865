package com.kwai.video.devicepersona.benchmark;

/** One decoder benchmark result of the current format. */
public class BenchmarkDecoderResultItemV2 {
}
