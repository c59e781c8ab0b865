package com.kwai.user.base.chat.target.bean;

/**
 * A user as chat targets show it, cached in the user table by id.
 */
public class UserSimpleInfo {
    public String mId;
    public String mSubBiz;
    public int mType;
    public String mName;

    public UserSimpleInfo() {
    }

    public UserSimpleInfo(String id, String subBiz, int type, String name) {
        this.mId = id;
        this.mSubBiz = subBiz;
        this.mType = type;
        this.mName = name;
    }

    public String getSubBiz() {
        return mSubBiz;
    }
}
