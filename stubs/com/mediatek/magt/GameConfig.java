package com.mediatek.magt;

/** Stand-in for the MAGT SDK's game config entry (vendor SDK not served): one key and its value. */
public class GameConfig {
    public int key;
    public int value;
}
