package com.kuaishou.live.comments.bulletin;

/**
 * The kind of view a live bulletin item is shown in.
 */
public class LiveBulletinViewType {
}
