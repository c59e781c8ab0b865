package bridgemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ui bridge's showPicker: the columns' data, either one list per column or (grouped) one list
 * whose items hold their next column's items.
 */
public class PickerParams {
    @SerializedName("param")
    public Param mParam;

    public static class Param {
        @SerializedName("column")
        public int mColumn;

        @SerializedName("group")
        public boolean mGroup;

        @SerializedName("forceDialogTop")
        public boolean mForceDialogTop;

        @SerializedName("title")
        public String mTitle;

        @SerializedName("datas")
        public List<List<PickerItem>> mDatas;
    }

    /** One choice: its shown text, its value and (grouped) the next column's choices under it. */
    public static class PickerItem {
        @SerializedName("text")
        public String mItemText;

        @SerializedName("value")
        public String mValue;

        @SerializedName("subGroup")
        public List<PickerItem> mSubGroup;
    }
}
