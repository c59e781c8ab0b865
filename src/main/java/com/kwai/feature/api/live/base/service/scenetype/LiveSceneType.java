package com.kwai.feature.api.live.base.service.scenetype;

/**
 * The scene a live room is shown in.
 */
public class LiveSceneType {
}
