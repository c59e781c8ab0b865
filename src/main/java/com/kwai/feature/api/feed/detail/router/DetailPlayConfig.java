package com.kwai.feature.api.feed.detail.router;

import java.io.Serializable;

/** Play settings a detail page is opened with. */
public final class DetailPlayConfig {

    private DetailPlayConfig() {
    }

    /** Where play starts and whether it starts by itself. */
    public static class Options implements Serializable {
        public long startPositionMs;
        public boolean autoPlay = true;
    }
}
