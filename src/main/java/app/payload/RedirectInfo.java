/*
 * Serializable pair of a callback string and a URL, read from the "callback" and "url" keys.
 */
package app.payload;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RedirectInfo implements Serializable {
    public static final long serialVersionUID = 203843992187449037L;
    @SerializedName("callback")
    public String callback;
    @SerializedName("url")
    public String url;


}
