/*
 * Holds the description of a music clip (its source, file paths, timing, loudness, loop flag and
 * usage scene) as public mutable fields that the Gson adapter fills and writes under the
 * @SerializedName keys. The static fade times and the name field are not part of that JSON.
 * toString prints the instance fields together with the two static fade times.
 */
package com.kwai.gifshow.post.api.feature.music.model;

import com.kwai.feature.post.api.music.data.MusicSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.annotations.SerializedName;

public class MusicClipInfo {

    // Classes

    public enum MusicScenes {
        /**
         * Scenes a clip can be used in; the adapter reads and writes this value under the
         * "musicUsedScenes" key.
         */
        RECORDPAGE,
        EDITPAGE
    }
    // Static Fields

    public static final MusicClipInfo INSTANCE = new MusicClipInfo();

    // Fields

    @SerializedName("musicSource")
    public MusicSource mMusicSource;

    @SerializedName("musicTypeName")
    public String mMusicTypeName;

    @SerializedName("musicMeta")
    public String mMusicMeta;

    @SerializedName("originFilePath")
    public String mOriginFilePath;

    /**
     * The key differs from the field name; the adapter reads and writes it under this key as well.
     */
    @SerializedName("mClippedFilePath")
    public String mClippedResultPath;

    @SerializedName("clipStartPos")
    public long mClipStartMills;

    @SerializedName("clipResultDuration")
    public long mClipResultDuration;

    @SerializedName("loudness")
    public double mLoudness = 0;

    @SerializedName("allowLoopPlay")
    public boolean mAllowLoopPlay;

    @SerializedName("musicUsedScenes")
    public MusicClipInfo.MusicScenes mMusicScenes = MusicClipInfo.MusicScenes.EDITPAGE;

    /**
     * Not read or written by the adapter and not printed by toString.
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
        Object proxyResult = PatchProxy.apply(null, this, MusicClipInfo.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // The static fade times are printed here too, so the same values show for every instance.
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
