package com.velbeno.download;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Settings the downloader is set up with: where the peak-throttle config comes from and which biz
 * types it throttles.
 */
public class DownloadConfig {
    /** Gives the throttle config JSON, or null or empty while there is none yet. */
    public Function0<String> ixtaToConfigProvider = () -> null;
    /** Biz types of the tasks the throttle applies to. */
    public List<String> ixtaToBizTypes = new ArrayList<>();
}
