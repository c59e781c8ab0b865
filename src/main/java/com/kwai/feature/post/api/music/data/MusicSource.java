package com.kwai.feature.post.api.music.data;

/** Where a post's music comes from; the callers name no source. */
public enum MusicSource {
}
