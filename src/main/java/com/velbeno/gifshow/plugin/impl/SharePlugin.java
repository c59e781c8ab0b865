package com.velbeno.gifshow.plugin.impl;

/** The share plugin's types. */
public interface SharePlugin {
    /** The operations a share panel item can stand for, each by its channel key (the panel element's id). */
    enum KwaiOp {
        COPY_LINK("copy_link"), WECHAT("wechat"), WECHAT_MOMENTS("wechatMoments"), QQ("qq"), QZONE("qzone"), WEIBO("weibo");

        public final String key;

        KwaiOp(String key) {
            this.key = key;
        }

        /** The operation of a channel key, or null. */
        public static KwaiOp of(String key) {
            for (KwaiOp op : values()) {
                if (op.key.equals(key)) {
                    return op;
                }
            }
            return null;
        }
    }
}
