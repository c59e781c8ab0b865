package com.velbeno.gifshow.detail.plc.helper;

import android.app.Activity;

import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;
import com.velbeno.gifshow.gamecenter.api.pluginimpl.GameCenterPlugin;

/** One PLC entry's game download: the page it starts from, its download parameters and the game center plugin. */
public class DownloadHolder {
    public Activity activity;
    public GameCenterDownloadParams params;
    public GameCenterPlugin plugin;

    public DownloadHolder(Activity activity, GameCenterDownloadParams params, GameCenterPlugin plugin) {
        this.activity = activity;
        this.params = params;
        this.plugin = plugin;
    }
}
