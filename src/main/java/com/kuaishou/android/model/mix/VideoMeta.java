package com.kuaishou.android.model.mix;

import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import java.io.Serializable;

/** The video of a feed item: its media manifest. */
public class VideoMeta implements Serializable {

    public KwaiManifest mMediaManifest;
}
