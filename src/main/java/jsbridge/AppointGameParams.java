package jsbridge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A page's request to appoint (pre-order) a game. */
public class AppointGameParams implements Serializable {
    @SerializedName("gameId")
    public String mGameId;

    @SerializedName("source")
    public String mSource;
}
