package com.kwai.llmerchant.home.init;

/** What getAppInfo answers a page: the app version. */
public class AppInfo {
    public String appver;
}
