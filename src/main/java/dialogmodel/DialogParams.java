package dialogmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Parameters of the page's showDialog call: a title and the options to pick from. */
public class DialogParams {
    @SerializedName("title")
    public String mTitle;
    @SerializedName("options")
    public List<Option> mOptions;

    /** One option: its text, the value answered when it is picked, and its type (0 normal, else a warning colour). */
    public static class Option {
        @SerializedName("text")
        public String mText;
        @SerializedName("value")
        public String mValue;
        @SerializedName("type")
        public int mType;
    }
}
