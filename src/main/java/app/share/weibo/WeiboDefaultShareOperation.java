package app.share.weibo;

import app.share.factory.DefaultForwardFactory;
import app.share7.SharePlatform;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The Weibo share of a page when the server names no other way: its text with the link. */
public final class WeiboDefaultShareOperation extends WeiboPageShare {
    public WeiboDefaultShareOperation(SharePlatform forward, int type) {
        super(forward, type, null);
    }

    /** Bit 1 of mask takes the Weibo platform, bit 2 its share type. */
    public WeiboDefaultShareOperation(SharePlatform forward, int type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DefaultForwardFactory.Companion.create() : forward, type, mask);
    }

    private WeiboDefaultShareOperation(SharePlatform forward, int type, int mask) {
        this(forward, (mask & 2) != 0 ? forward.getShareType() : type);
    }

    @Override
    public int getBizType() {
        return 3;
    }

    @Override
    protected int getWeiboShareType() {
        return WEIBO_TEXT;
    }
}
