package com.kwai.framework.model.common;

import java.io.Serializable;

/** Distance of a nearby item from the user, given when a nearby page is opened. */
public class Distance implements Serializable {
    /** In metres. */
    @com.google.gson.annotations.SerializedName("distance")
    public double mDistance;
}
