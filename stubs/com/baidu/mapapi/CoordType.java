package com.baidu.mapapi;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public enum CoordType {
    BD09LL, GCJ02
}
