package com.kwai.components.feedmodel;

import java.io.Serializable;

import xe.c_2;

/**
 * mId is a primitive, so a missing "titleId" leaves it at 0.
 */
public class PhotoJudgementStatusInfo implements Serializable {
    public static final long serialVersionUID = -4570607377942325534L;

    @c_2("title")
    public String mTitle;

    @c_2("iconUrl")
    public String mIconUrl;

    @c_2("actionUrl")
    public String mActionUrl;

    @c_2("preTitle")
    public String mPreTitle;

    @c_2("titleId")
    public int mId;
}
