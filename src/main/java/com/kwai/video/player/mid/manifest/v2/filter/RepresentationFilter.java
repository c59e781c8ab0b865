package com.kwai.video.player.mid.manifest.v2.filter;

/** Filter of a manifest's representations; reports an error code. */
public interface RepresentationFilter {

    enum ErrCode {
        CODE_NO_ERR
    }
}
