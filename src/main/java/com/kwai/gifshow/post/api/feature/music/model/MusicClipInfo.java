package com.kwai.gifshow.post.api.feature.music.model;

import com.kwai.feature.post.api.music.data.MusicSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import xe.c_2;

public class MusicClipInfo {

    // Classes

    public enum MusicScenes {
        RECORDPAGE,
        EDITPAGE
    }
    // Static Fields

    public static final MusicClipInfo INSTANCE = new MusicClipInfo();

    // Fields

    @c_2("musicSource")
    public MusicSource mMusicSource;

    @c_2("musicTypeName")
    public String mMusicTypeName;

    @c_2("musicMeta")
    public String mMusicMeta;

    @c_2("originFilePath")
    public String mOriginFilePath;

    /**
     * Serialized under the JSON key "mClippedFilePath", not "clippedResultPath"; the type adapter
     * reads and writes the same key, so both must change together.
     */
    @c_2("mClippedFilePath")
    public String mClippedResultPath;

    @c_2("clipStartPos")
    public long mClipStartMills;

    @c_2("clipResultDuration")
    public long mClipResultDuration;

    @c_2("loudness")
    public double mLoudness = 0;

    @c_2("allowLoopPlay")
    public boolean mAllowLoopPlay;

    @c_2("musicUsedScenes")
    public MusicClipInfo.MusicScenes mMusicScenes = MusicClipInfo.MusicScenes.EDITPAGE;

    /**
     * Carries no serialized-name annotation and is neither read nor written by the type adapter,
     * so it does not survive a JSON round trip.
     */
    public String name;

    /**
     * Music fade in time.
     */
    public static double fadeInTime = 0;
    /**
     * Music fade out time.
     */
    public static double fadeOutTime = 0;

    // Public Methods

    @Override
    public String toString() {
        // A patch installed for this method can replace the whole result; the string below is used
        // only when no patch handles the call.
        Object proxyResult = PatchProxy.apply(null, this, MusicClipInfo.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return "MusicClipInfo{" +
                "mMusicSource=" + mMusicSource +
                ", mMusicTypeName='" + mMusicTypeName + '\'' +
                ", mMusicMeta='" + mMusicMeta + '\'' +
                ", mOriginFilePath='" + mOriginFilePath + '\'' +
                ", mClippedResultPath='" + mClippedResultPath + '\'' +
                ", mClipStartMills=" + mClipStartMills +
                ", mClipResultDuration=" + mClipResultDuration +
                ", mAllowLoopPlay=" + mAllowLoopPlay +
                ", mMusicScenes=" + mMusicScenes +
                ", mLoudness=" + mLoudness +
                ", mFadeInTime" + fadeInTime + ", mFadeOutTime" + fadeOutTime +
                '}';
    }
}
