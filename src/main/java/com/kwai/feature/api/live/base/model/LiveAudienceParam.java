package com.kwai.feature.api.live.base.model;

import java.io.Serializable;

/**
 * What the audience side of a live room is opened with.
 */
public class LiveAudienceParam implements Serializable {
}
