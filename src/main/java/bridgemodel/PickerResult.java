/*
 * Gson model serialized with a single key, data, holding the picked value and text pairs.
 */
package bridgemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The choices picked in showPicker, one per column. */
public class PickerResult {
    @SerializedName("data")
    public List<PickerResultItem> mData;

    public PickerResult(List<PickerResultItem> data) {
        this.mData = data;
    }

    /**
     * One picked choice, with the item's value and its shown text.
     */
    public static class PickerResultItem {
        @SerializedName("value")
        public String mValue;

        @SerializedName("text")
        public String mText;
    }
}
