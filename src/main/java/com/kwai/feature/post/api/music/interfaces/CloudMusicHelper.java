package com.kwai.feature.post.api.music.interfaces;

/** Helper of the cloud music feature that music lookups are asked through. */
public interface CloudMusicHelper {
}
