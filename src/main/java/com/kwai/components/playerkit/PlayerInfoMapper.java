package com.kwai.components.playerkit;

import com.kuaishou.android.model.mix.VideoMeta;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.functions.Function;

/** Maps an emitted photo to its player info: the video meta (URLs and manifest) the player plays from. */
public final class PlayerInfoMapper implements Function<QPhoto, VideoMeta> {
    public static final PlayerInfoMapper INSTANCE = new PlayerInfoMapper();

    @Override
    public VideoMeta apply(QPhoto photo) {
        VideoMeta meta = photo.mEntity == null ? null : photo.mEntity.getModel(VideoMeta.class);
        if (meta == null) {
            throw new IllegalStateException("no player info, " + photo.getPhotoId());
        }
        return meta;
    }
}
