package com.kuaishou.live.comments.bulletin;

/**
 * Lays out the bulletin area of a live room.
 */
public class LiveBulletinLayoutManager {
}
