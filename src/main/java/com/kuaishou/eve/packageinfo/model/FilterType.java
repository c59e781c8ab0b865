package com.kuaishou.eve.packageinfo.model;

import androidx.annotation.Keep;

import xe.c_2;

/**
 * The annotated names are the JSON names; keep them when renaming constants.
 */
@Keep
public enum FilterType {
    @c_2("EXECUTABLE")
    EXECUTABLE,
    @c_2("MATCHER")
    MATCHER
}
