package com.kwai.framework.ui.popupmanager.dialog;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the dialog config: the dialog id and how it shows against other dialogs. The show
 * type's position in the enum is what the popup controller maps to the dialog option.
 */
public class DialogConfigItem {

    @SerializedName("id")
    public String mId;

    @SerializedName("showType")
    public ShowType mShowType = ShowType.FIRST;

    public enum ShowType {
        /** Shows at once, ahead of others. */
        @SerializedName("first")
        FIRST,
        /** Waits for the dialogs showing before it. */
        @SerializedName("second")
        SECOND,
        /** Shows only when no other dialog is showing, else is dropped. */
        @SerializedName("third")
        THIRD
    }
}
