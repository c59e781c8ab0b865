package com.kwai.video.wayne.player.util;

import com.google.gson.Gson;

/** The player's shared Gson, used to write and read its JSON extras and QoS infos. */
public final class GsonUtil {
    public static final Gson KP_MID_GSON = new Gson();

    private GsonUtil() {
    }
}
