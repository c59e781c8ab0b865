package com.kwai.video.waynelive;

/** Stand-in for the live player SDK's player parameters (the video engine is not part of this project). */
public class LivePlayerParam {
}
