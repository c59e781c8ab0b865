package com.kwai.feature.api.danmaku.model;

/** The view that the danmaku settings entry is anchored to. */
public enum DanmakuSettingAnchorViewType {
    DEFAULT
}
