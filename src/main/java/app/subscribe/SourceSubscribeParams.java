/*
 * Serializable pair of an integer source and a subscribe id string, which Gson stores under the
 * keys "source" and "subscribeId".
 */
package app.subscribe;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SourceSubscribeParams implements Serializable {
    public static final long serialVersionUID = 5141912409191679459L;

    @SerializedName("source")
    public int mSource;

    @SerializedName("subscribeId")
    public String mSubscribeId;
}
