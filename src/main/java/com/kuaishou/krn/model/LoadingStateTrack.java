package com.kuaishou.krn.model;

/**
 * Timing record of one KRN load: what is loaded, for which bundle, from when, and its data.
 */
public class LoadingStateTrack {
    public enum LoadType {
        /** The framework's base ("core") bundle loaded ahead of a page. */
        PRE_BASIC_BUNDLE
    }

    public static class TrackData {
        public int preloadV8Lite;
    }

    public final LoadType loadType;
    public final TrackData trackData = new TrackData();
    public Long startTime;
    public String bundleId;

    public LoadingStateTrack(LoadType loadType) {
        this.loadType = loadType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }
}
