/*
 * Holds a page's dialog request as Gson fills it from the page's JSON, each field under its
 * annotated key; a key the JSON lacks leaves its field at Java's default, null for strings and
 * false for flags.
 */
package yoda.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A page's dialog: title, content, buttons and how it may be cancelled.
 */
public class DialogParams implements Serializable {

    @SerializedName("title")
    public String mTitle;

    @SerializedName("content")
    public String mContent;

    @SerializedName("align")
    public String mAlign;

    @SerializedName("showPositiveButton")
    public boolean mShowPositiveButton;

    @SerializedName("showNegativeButton")
    public boolean mShowNegativeButton;

    @SerializedName("positiveText")
    public String mPositiveText;

    @SerializedName("negativeText")
    public String mNegativeText;

    @SerializedName("haveDim")
    public boolean mHaveDim;

    @SerializedName("dimCancelable")
    public boolean mDimCancelable;

    @SerializedName("backCancelable")
    public boolean mBackCancelable;
}
