package com.kwai.components.feedmodel;

import java.io.Serializable;

import xe.c_2;

/**
 * The int fields default to 0 when a key is absent from JSON, so 0 cannot be told apart from
 * missing.
 */
public class KwaiCoinTaskInfo implements Serializable {
    public static final long serialVersionUID = -8279499511951979396L;

    @c_2("amount")
    public int mAmount;

    @c_2("scheme")
    public String mActionUrl;

    @c_2("dialogTitle")
    public String mDialogTitle;

    @c_2("icon")
    public String mLogoUrl;

    @c_2("dialogSubTitle")
    public String mDialogSubTitle;

    @c_2("text")
    public String mTitle;

    @c_2("type")
    public int mType;
}
