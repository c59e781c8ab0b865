package com.kwai.framework.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A server text with placeholders (for example a recommendation reason "{name} follows you"): the raw text, the
 * params that fill its keys, and what the app made of it (the text after substitution and the name shown).
 */
public class RichTextMeta implements Serializable {
    @SerializedName("rawText")
    public String mRawText;
    @SerializedName("params")
    public List<Param> mParamList;
    /** The text after its keys were filled in, kept so the substitution runs once. */
    public transient String mCutRawText;
    /** The text of the last param filled in. */
    public transient String mRealShowName;

    /** One placeholder of the text: its key, its value and, for a user (type 2), the user's contact name. */
    public static class Param implements Serializable {
        @SerializedName("keyName")
        public String mKeyName;
        /** 2 for a user name, which may be shortened and replaced by the contact name. */
        @SerializedName("textType")
        public int mTextType;
        @SerializedName("textValue")
        public String mTextValue;
        @SerializedName("contactName")
        public QUserContactName mContactName;
        /** The name resolved from the contact name, when there is one. */
        public transient String mThirdPartyName;
    }
}
