package com.kwai.video.player;

import com.kwai.video.hodor.logEvent.CdnStatEvent;

/**
 * Stand-in for the Kwai video engine's CDN event log callback (not served by a registry): the app gives the engine
 * one to make the stat event that each CDN resource load fills and hands back.
 */
public abstract class CdnEventLogCallback {

    public abstract CdnStatEvent creatCdnStatEvent();

    /** Whether the engine logs its CDN loads through its unified log instead of these events. */
    public abstract boolean isUnifyCdnLog();
}
