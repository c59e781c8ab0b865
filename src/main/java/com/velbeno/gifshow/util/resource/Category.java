package com.velbeno.gifshow.util.resource;

import java.io.File;

import appenv.AppEnv;

/** A downloadable resource kind: the player's ABR models, each in its own directory. */
public enum Category {
    MAGIC_YCNN_PLAYER_HLS_ABR("magic_ycnn_player_hls_abr"),
    MAGIC_YCNN_PLAYER_MP4_ABR("magic_ycnn_player_mp4_abr");

    public final String dirName;

    Category(String dirName) {
        this.dirName = dirName;
    }

    /** The directory the resource is unpacked into, under the app's files. */
    public String getResourceDir() {
        return new File(new File(AppEnv.getAppContext().getFilesDir(), "resource"), dirName).getAbsolutePath();
    }
}
