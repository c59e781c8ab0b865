package yoda.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A page's status bar: color type, position and background color.
 */
public class StatusBarParams implements Serializable {

    @SerializedName("statusBarColorType")
    public String mStatusBarColorType;

    @SerializedName("position")
    public String mPosition;

    @SerializedName("backgroundColor")
    public String mBackgroundColor;
}
