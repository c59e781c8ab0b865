package com.kuaishou.eve.packageinfo.model;

import androidx.annotation.Keep;

import xe.c_2;

/**
 * The annotated names are the JSON names; keep them when renaming constants.
 */
@Keep
public enum ResourceType {
    @c_2("CPU")
    CPU,
    @c_2("GPU")
    GPU,
    @c_2("IO")
    IO,
    @c_2("NETWORK")
    NETWORK
}
