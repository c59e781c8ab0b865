package com.kuaishou.android.live.model;

/**
 * A live stream server ("horse") that a horse request asks for.
 */
public class Horse {
}
