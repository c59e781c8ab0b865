package com.kwai.kds.krn.api.page.tabs;

import gesture.BackGestureConfig;

/** The back gesture of a gesture-back tab page: the default mode. */
public final class DefaultBackGestureConfig implements BackGestureConfig {
    public static final DefaultBackGestureConfig INSTANCE = new DefaultBackGestureConfig();

    private DefaultBackGestureConfig() {
    }

    @Override
    public int getMode() {
        return KrnMultiGestureBackActivity.DEFAULT_MODE;
    }
}
