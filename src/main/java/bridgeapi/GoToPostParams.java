package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Go to the post flow: the entry tag and the page's extra params. */
public class GoToPostParams implements Serializable {
    @SerializedName("tag")
    public String mTag;
    @SerializedName("extraParams")
    public String mExtraParams;

    @Override
    public String toString() {
        return "GoToPostParams{" + "mTag=" + mTag + ", " + "mExtraParams=" + mExtraParams + "}";
    }
}
