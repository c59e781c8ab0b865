/*
 * Each setter stores its arguments in public fields without checking them and returns this, so
 * calls can be chained; setNormalUrl, setCDNList and setManifest each set two fields at once.
 */
package com.kwai.video.wayne.player.builder;

/**
 * Stand-in for the video player SDK's build data (the data source a player is built from); the
 * SDK is not served. It holds what the app sets on it.
 */
public class WayneBuildData {
    public boolean enableCacheSeek;
    public String normalUrl;
    public int normalUrlType;
    public String bizType;
    public int mediaCodecPolicy;
    public int adaptiveNetworkType;
    public float prefetchedRepThreshold;
    public int maxSpeedKbps;
    public String mp4AbrModelPath;
    public String modelPath;

    public com.kwai.video.player.mid.multisource.switcher.Switcher switcher;
    public java.util.List<String> cdnList;
    public int cdnListType;
    public boolean useVodP2sp;

    public com.kwai.video.player.mid.multisource.switcher.Switcher getSwitcher() { return switcher; }
    public WayneBuildData setSwitcher(com.kwai.video.player.mid.multisource.switcher.Switcher s) { switcher = s; return this; }
    public WayneBuildData setCDNList(java.util.List<String> urls, int type) { cdnList = urls; cdnListType = type; return this; }
    public WayneBuildData setUseVodP2sp(boolean use) { useVodP2sp = use; return this; }
    public WayneBuildData setEnableCacheSeek(boolean enable) { enableCacheSeek = enable; return this; }
    public WayneBuildData setNormalUrl(String url, int type) { normalUrl = url; normalUrlType = type; return this; }
    public WayneBuildData setBizType(String type) { bizType = type; return this; }
    public WayneBuildData setMediaCodecPolicy(int policy) { mediaCodecPolicy = policy; return this; }
    public WayneBuildData setAdaptiveNetworkType(int type) { adaptiveNetworkType = type; return this; }
    public WayneBuildData setManifestSelectPrefetchedRepThreshold(float threshold) { prefetchedRepThreshold = threshold; return this; }
    public WayneBuildData setMaxSpeedKbps(int kbps) { maxSpeedKbps = kbps; return this; }
    public WayneBuildData setMp4AbrModelPath(String path) { mp4AbrModelPath = path; return this; }
    public WayneBuildData setModelPath(String path) { modelPath = path; return this; }
    public java.util.Map<String, String> httpHeaders;
    public com.kwai.video.player.mid.manifest.v2.KwaiManifest manifest;
    public boolean hlsManifest;
    public WayneBuildData setHttpHeaders(java.util.Map<String, String> headers) { httpHeaders = headers; return this; }
    public WayneBuildData setManifest(com.kwai.video.player.mid.manifest.v2.KwaiManifest m, boolean hls) { manifest = m; hlsManifest = hls; return this; }
}
