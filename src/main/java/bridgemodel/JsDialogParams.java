package bridgemodel;

import com.google.gson.annotations.SerializedName;

/**
 * A page's dialog: title, content, up to three buttons (positive, neutral, negative) and the
 * script function told which one was chosen.
 */
public class JsDialogParams {
    @SerializedName("title")
    public String mTitle;

    @SerializedName("content")
    public String mContent;

    @SerializedName("positiveButton")
    public ButtonParams mPositiveButton;

    @SerializedName("neutralButton")
    public ButtonParams mNeutralButton;

    @SerializedName("negativeButton")
    public ButtonParams mNegativeButton;

    @SerializedName("callback")
    public String mCallback;

    /** One button of the dialog. */
    public static class ButtonParams {
        @SerializedName("text")
        public String mText;
    }
}
