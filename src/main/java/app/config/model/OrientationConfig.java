package app.config.model;

import hf3.d_2;

import java.io.Serializable;

import xe.SerializedName;

/**
 * Display orientation setting read from the "isLandscape" key.
 */
public final class OrientationConfig implements Serializable {
  //竖屏，false
    @d_2
    @SerializedName("isLandscape")
    public boolean isLandscape;
}
