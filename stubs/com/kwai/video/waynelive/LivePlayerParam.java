package com.kwai.video.waynelive;

/** Stand-in for the live player SDK's player parameters (the video engine is not part of this project): the stream to play. */
public class LivePlayerParam {
    public String mLiveStreamId;
    public int mStreamType;
}
