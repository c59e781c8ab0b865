/*
 * Guava Function singleton that returns a Progress input's mStage, or an empty string when the
 * stage is null, so callers never get null from it.
 */
package com.velbeno.gifshow.detail.plc.helper;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;

public final class StageTextFunction implements Function {
    public static final StageTextFunction instance = new StageTextFunction();

    @Override
    public final Object apply(Object input) {
        return Optional.fromNullable(((GameCenterDownloadParams.Progress) input).mStage).or("");
    }
}
