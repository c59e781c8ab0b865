package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * The page's request to open a WeChat mini program: its encrypted original id, the path in it and
 * the program type (release, test or preview).
 */
public class SwitchFlag {
    @SerializedName("originalID")
    public String mOriginalID;
    @SerializedName("path")
    public String mPath;
    @SerializedName("type")
    public int mType;
}
