/*
 * Serializable pair of a subscribe id and an integer source. It uses the same two Gson keys as
 * SourceSubscribeParams, so both give the same JSON shape.
 */
package app.subscribe;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SubscribeSourceParams implements Serializable {

    public static final long serialVersionUID = -3805297309919462966L;

    @SerializedName("subscribeId")
    public String mSubscribeId;

    @SerializedName("source")
    public int mSource;
}
