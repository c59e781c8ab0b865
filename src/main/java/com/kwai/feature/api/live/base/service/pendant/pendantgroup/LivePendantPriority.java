package com.kwai.feature.api.live.base.service.pendant.pendantgroup;

/** Live pendant priorities; pendant items sort by their ordinal. */
public enum LivePendantPriority {
}
