package com.kwai.yoda.bridge;

import com.kuaishou.webkit.WebViewClient;

/**
 * The page-load client of a hybrid web view.
 */
public class YodaWebViewClient extends WebViewClient {
}
