package com.kwai.feature.api.live.service.basic.bizrelation;

import java.io.Serializable;

/** What a live room is opened with. */
public class LiveBizParam implements Serializable {
}
