package app.share.weibo;

import app.functions.Function2;
import app.share.factory.DefaultForwardFactory;
import app.share7.SharePlatform;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The Weibo share of the content's web page (h5) with its text. */
public final class WeiboH5ShareOperation extends WeiboPageShare {
    public WeiboH5ShareOperation(SharePlatform forward, int type, Function2 transformerFactory) {
        super(forward, type, transformerFactory);
    }

    /** Bit 1 of mask takes the Weibo platform, bit 2 its share type, bit 4 the forward result report. */
    public WeiboH5ShareOperation(SharePlatform forward, int type, Function2 transformerFactory, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DefaultForwardFactory.Companion.create() : forward, type, transformerFactory, mask);
    }

    private WeiboH5ShareOperation(SharePlatform forward, int type, Function2 transformerFactory, int mask) {
        this(forward, (mask & 2) != 0 ? forward.getShareType() : type, (mask & 4) != 0 ? null : transformerFactory);
    }

    @Override
    public int getBizType() {
        return 1;
    }

    @Override
    protected int getWeiboShareType() {
        return WEIBO_WEB_PAGE;
    }
}
