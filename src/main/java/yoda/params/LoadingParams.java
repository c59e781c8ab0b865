package yoda.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A page's loading indicator: title, text and position.
 */
public class LoadingParams implements Serializable {

    @SerializedName("title")
    public String mTitle;

    @SerializedName("text")
    public String mText;

    @SerializedName("gravity")
    public String gravity;
}
