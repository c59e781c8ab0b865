package com.kwai.feature.api.danmaku.utils;

/** Load state of the danmaku panel data. */
public enum DataState {
    LOADING, SUCCESS, FAILED
}
