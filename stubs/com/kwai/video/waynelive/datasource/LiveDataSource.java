package com.kwai.video.waynelive.datasource;

import java.util.List;

/**
 * Stand-in for the live player SDK's data source (the SDK is not served): the URLs a live player
 * plays from, by kind.
 */
public class LiveDataSource {
    public List<?> mPlayUrls;
    public List<?> mLiveAdaptiveManifests;
    public List<?> mMultiResolutionPlayUrls;
    public List<?> mWebRTCAdaptiveManifests;
}
