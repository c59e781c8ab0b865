package fansdata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The server's answer to a fans-group praise or reward: the fan's intimacy after it and the text to show. */
public class WelviLioRewardResult implements Serializable {

    @SerializedName("intimacy")
    public long intimacy;

    @SerializedName("toastText")
    public String toastText;
}
