/*
 * Guava Function singleton that casts its input to GameCenterDownloadParams.Progress and returns
 * its mPercent. Any other input type throws ClassCastException.
 */
package com.velbeno.gifshow.detail.plc.helper;

import com.google.common.base.Function;
import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;

public final class PercentFunction implements Function {
    public static final PercentFunction instance = new PercentFunction();

    @Override
    public final Object apply(Object input) {
        return ((GameCenterDownloadParams.Progress) input).mPercent;
    }
}
