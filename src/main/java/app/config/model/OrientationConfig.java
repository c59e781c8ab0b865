/*
 * Gson-serializable holder for a single orientation flag, stored under the "isLandscape" key.
 */
package app.config.model;

import kotlin.jvm.JvmField;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class OrientationConfig implements Serializable {
  //竖屏，false
    @JvmField
    @SerializedName("isLandscape")
    public boolean isLandscape;
}
