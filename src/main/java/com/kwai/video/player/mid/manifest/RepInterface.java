package com.kwai.video.player.mid.manifest;

/** One representation (rendition) of a media manifest: its id and quality label. */
public interface RepInterface {

    int getId();

    /** The quality label shown for it, e.g. "720p". */
    String getQualityType();
}
