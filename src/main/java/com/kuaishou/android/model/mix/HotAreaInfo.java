package com.kuaishou.android.model.mix;

import java.io.Serializable;

/** One hot (tappable) area of a recreation photo; the app reads none of its fields. */
public class HotAreaInfo implements Serializable {

    /** The location of a hot area info. */
    public static class Location implements Serializable {
    }
}
