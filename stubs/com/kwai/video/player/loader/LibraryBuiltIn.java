package com.kwai.video.player.loader;

import com.kwai.video.player.PlayerLibraryLoader;

/** Stand-in for the Kwai player SDK's built-in library set (native libraries not here): loads the Aemon core's library on request. */
public abstract class LibraryBuiltIn {

    /** Loads the built-in Aemon core for the given player config; whether it is loaded. */
    public boolean loadAemon(String aemonConfig) {
        return PlayerLibraryLoader.getInstance().load(PlayerLibraryLoader.AEMON_LIBRARY);
    }
}
