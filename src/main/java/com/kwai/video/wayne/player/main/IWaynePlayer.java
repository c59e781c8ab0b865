package com.kwai.video.wayne.player.main;

/** A player of the video player library; PlayerContext keeps a weak reference to the one it plays with. */
public interface IWaynePlayer {
}
