package com.kwai.yoda.bridge;

import com.kuaishou.webkit.WebChromeClient;

/**
 * The chrome client (titles, progress, file chooser) of a hybrid web view.
 */
public class YodaWebChromeClient extends WebChromeClient {
}
