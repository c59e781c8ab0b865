/*
 * Reads the llAllEnable flag from the location section of the current WebView config, looked up
 * through the ServiceLocator.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import service.ServiceLocator;

import supplier.Supplier2;

import webviewconfig.BaseConfig;
import webviewconfig.LocationConfig;
import webviewconfig.WebViewConfig;
import webviewconfig.WebViewConfigService;

public final class LlAllEnableSupplier implements Supplier2<Boolean> {
    public static final LlAllEnableSupplier INSTANCE = new LlAllEnableSupplier();

    @Override
    public final Boolean get() {
        WebViewConfig webViewConfig = ((WebViewConfigService) ServiceLocator.get(910572950)).getConfig();
        // A null anywhere in the chain from config to base config to location config yields FALSE,
        // so a missing or partial config turns the flag off.
        if (webViewConfig != null) {
            BaseConfig baseConfig = webViewConfig.mBaseConfig;
            if (baseConfig != null) {
                LocationConfig locationConfig = baseConfig.getLocationConfig();
                if (locationConfig != null) {
                    return locationConfig.llAllEnable;
                }
            }
        }
        return Boolean.FALSE;
    }
}
