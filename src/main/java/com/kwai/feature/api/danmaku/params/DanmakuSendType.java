package com.kwai.feature.api.danmaku.params;

/** How a danmaku is sent. */
public enum DanmakuSendType {
    NORMAL
}
