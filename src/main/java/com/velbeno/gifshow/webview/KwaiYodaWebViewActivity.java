package com.velbeno.gifshow.webview;

/** The web page screen on the Yoda kernel; indexed as an EventBus subscriber. */
public class KwaiYodaWebViewActivity extends KwaiWebViewActivity {
}
