package com.kuaishou.android.live.model;

/**
 * A live stream as the live feed carries it.
 */
public class LiveStreamModel {
}
