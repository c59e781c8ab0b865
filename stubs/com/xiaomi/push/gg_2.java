package com.xiaomi.push;

/**
 * Stand-in for the Xiaomi push SDK's kinds of device-info storage.
 */
public enum gg_2 {
    Storage
}
