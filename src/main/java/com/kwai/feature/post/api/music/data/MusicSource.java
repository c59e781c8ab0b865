package com.kwai.feature.post.api.music.data;

/** Where a picked music item came from. */
public enum MusicSource {
}
