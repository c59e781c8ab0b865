package com.kwai.video.cache;

/** What the media cache engine reports for a download task: its state and its CDN stats as JSON. */
public class AcCallBackInfo {
    public int taskState;
    public String cdnStatJson;
}
