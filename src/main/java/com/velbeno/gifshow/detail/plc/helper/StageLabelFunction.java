/*
 * Guava Function singleton that maps a GameCenterDownloadParams.Progress to its mStage, turning a
 * null stage into the empty string. It returns the same value as StageTextFunction.
 */
package com.velbeno.gifshow.detail.plc.helper;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;

public final class StageLabelFunction implements Function {
    public static final StageLabelFunction instance = new StageLabelFunction();

    @Override
    public final Object apply(Object input) {
        return Optional.fromNullable(((GameCenterDownloadParams.Progress) input).mStage).or("");
    }
}
