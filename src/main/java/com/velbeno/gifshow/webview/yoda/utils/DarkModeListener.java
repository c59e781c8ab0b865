/*
 * Forwards each dark mode change event to web pages as a darkModeChanged event whose payload is
 * the JSON form of a DarkModeResult holding the new flag.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import bridgeresult.DarkModeResult;

import com.kwai.yoda.event.WebEventDispatcher;

import json.JsonUtils;

import io.reactivex.functions.Consumer;

import theme.DarkModeEvent;

public final class DarkModeListener implements Consumer<DarkModeEvent> {
    public static final DarkModeListener INSTANCE = new DarkModeListener();

    @Override
    public final void accept(DarkModeEvent event) {
        WebEventDispatcher.getInstance().dispatch(null, "darkModeChanged", JsonUtils.toJson(new DarkModeResult(event.darkMode)));
    }
}
