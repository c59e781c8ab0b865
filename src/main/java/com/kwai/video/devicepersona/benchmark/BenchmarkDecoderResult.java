package com.kwai.video.devicepersona.benchmark;

/** The decoder benchmark result of the old format, kept under "decoderOld". */
public class BenchmarkDecoderResult {
}
