package com.kwai.user.base.chat.target.bean;

/**
 * A user as chat targets show it, cached in the user table by id.
 */
public class UserSimpleInfo {
    public String mId;
    public String mSubBiz;
    public int mType;
    public String mName;
    /** The name spelt in Latin letters (pinyin for Chinese names), for sorting and search. */
    public String mNamePY;

    /** Stands for "no such user" where a lookup must give a value. */
    public static final UserSimpleInfo EMPTY_USER = new UserSimpleInfo("", "", 0, "");

    public UserSimpleInfo() {
    }

    public UserSimpleInfo(String id, String subBiz, int type, String name) {
        this.mId = id;
        this.mSubBiz = subBiz;
        this.mType = type;
        this.mName = name;
    }

    public String getMId() {
        return mId;
    }

    public String getSubBiz() {
        return mSubBiz;
    }

    public int getType() {
        return mType;
    }

    /** Works out mNamePY from the name again. */
    public void updateNamePY() {
        mNamePY = mName == null ? null
                : android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(mName);
    }
}
