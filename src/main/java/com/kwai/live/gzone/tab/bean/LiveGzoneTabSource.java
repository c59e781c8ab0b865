package com.kwai.live.gzone.tab.bean;

/** Where the game zone's tab data comes from: the game it belongs to and the page that opened it. */
public class LiveGzoneTabSource {
    public final String gameId;
    public final String sourcePage;

    public LiveGzoneTabSource(String gameId, String sourcePage) {
        this.gameId = gameId;
        this.sourcePage = sourcePage;
    }
}
