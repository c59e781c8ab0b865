package com.kuaishou.live.jsbridge;

/**
 * The key of a React Native page opened inside a live room.
 */
public class LiveKrnPageKey {
}
