package yoda.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A page's toast: text and type.
 */
public class ToastParams implements Serializable {

    @SerializedName("text")
    public String mText;

    @SerializedName("type")
    public String mType;
}
