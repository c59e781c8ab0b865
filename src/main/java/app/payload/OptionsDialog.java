/*
 * Gson-mapped dialog with a title, a list of selectable options and a callback string; each option
 * has text, a value and an int type.
 */
package app.payload;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OptionsDialog implements Serializable {
    public static final long serialVersionUID = 8777164836359274507L;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("options")
    public List<OptionItem> mOptions;
    @SerializedName("callback")
    public String mCallback;

    /**
     * OptionItem must be Serializable too, because Java serialization of OptionsDialog writes the
     * items in mOptions.
     */
    public static class OptionItem implements Serializable {
        @SerializedName("text")
        public String mText;
        @SerializedName("value")
        public String mValue;
        @SerializedName("type")
        public int mType;
    }
}
