package com.kwai.video.player.mid.multisource.switcher;

/** Stand-in for the video player SDK's source switcher type, as the build data holds it. */
public interface Switcher {
}
