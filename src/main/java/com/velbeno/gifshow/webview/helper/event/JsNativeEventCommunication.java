package com.velbeno.gifshow.webview.helper.event;

/** Passes native events to a web page's scripts; indexed as an EventBus subscriber. */
public class JsNativeEventCommunication {
}
