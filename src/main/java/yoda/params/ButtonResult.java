package yoda.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The button a page's dialog was closed with.
 */
public class ButtonResult implements Serializable {

    @SerializedName("target")
    public String mTarget;

    @SerializedName("buttonType")
    public String buttonType;
}
