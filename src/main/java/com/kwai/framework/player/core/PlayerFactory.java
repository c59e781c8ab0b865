package com.kwai.framework.player.core;

import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.main.WaynePlayer;

import java.io.IOException;

/** Builds the app's player over an engine player made from the given build data. */
public final class PlayerFactory {
    private PlayerFactory() {
    }

    public static KwaiPlayer create(WayneBuildData buildData) throws IOException {
        return new EnginePlayer(new WaynePlayer(buildData), buildData.bizType);
    }
}
