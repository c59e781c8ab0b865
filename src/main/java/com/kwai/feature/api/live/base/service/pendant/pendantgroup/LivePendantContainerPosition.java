package com.kwai.feature.api.live.base.service.pendant.pendantgroup;

/** Where a live pendant container sits. */
public enum LivePendantContainerPosition {
}
