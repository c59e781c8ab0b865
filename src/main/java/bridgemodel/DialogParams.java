package bridgemodel;

import com.google.gson.annotations.SerializedName;

/**
 * The ui bridge's showDialog: title, content, up to three buttons (positive, neutral, negative) and
 * whether the dialog goes straight onto the window.
 */
public class DialogParams {
    @SerializedName("title")
    public String mTitle;

    @SerializedName("content")
    public String mContent;

    @SerializedName("addToWindow")
    public boolean isAddToWindow;

    @SerializedName("positiveButton")
    public ButtonParams mPositiveButton;

    @SerializedName("neutralButton")
    public ButtonParams mNeutralButton;

    @SerializedName("negativeButton")
    public ButtonParams mNegativeButton;

    /** One button of the dialog. */
    public static class ButtonParams {
        @SerializedName("text")
        public String mText;
    }
}
