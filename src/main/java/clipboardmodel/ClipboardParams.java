package clipboardmodel;

import com.google.gson.annotations.SerializedName;

/** Parameters of the page's copy-to-clipboard call: the text to copy. */
public class ClipboardParams {
    @SerializedName("text")
    public String mText;
}
