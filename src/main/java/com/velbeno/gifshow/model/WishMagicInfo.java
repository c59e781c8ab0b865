package com.velbeno.gifshow.model;

import java.io.Serializable;
import java.util.List;

/** The wishes a magic face carries, one detail each. */
public class WishMagicInfo implements Serializable {
    public List<WishMagicDetailInfo> mWishMagicDetailInfos;

    public static class WishMagicDetailInfo implements Serializable {
        public String mTitle;
        public String mContent;
        public boolean mIsManual;
    }
}
