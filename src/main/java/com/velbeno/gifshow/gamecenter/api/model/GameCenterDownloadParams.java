package com.velbeno.gifshow.gamecenter.api.model;

import java.io.Serializable;

/** A game APK to download: the game, its package and the APK's address. */
public class GameCenterDownloadParams implements Serializable {
    public String mGameId;
    public String mPackageName;
    public String mDownloadUrl;
    /** What the game center plugin is to do with the download. */
    public DownloadAction mAction;

    /** What to do with a game's APK download. */
    public enum DownloadAction {
        START, PAUSE, RESUME
    }

    /** The download state of one game's APK as the game center plugin reports it. */
    public static class DownloadInfo implements Serializable {
        public String mGameId;
        public String mPackageName;
        public String mDownloadUrl;
    }

    /** How far a game's APK download has got: its percent and the stage it is in. */
    public static class Progress implements Serializable {
        public int mPercent;
        public String mStage;
    }
}
