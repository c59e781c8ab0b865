package app.share.forward;

import app.share7.SharePlatform;

/** The QQ share of the content's web page (h5). */
public final class H5ForwardShare extends QqForwardShare {
    public H5ForwardShare(boolean friend, SharePlatform forward, int type) {
        super(friend, forward, type, null);
    }

    @Override
    public int getBizType() {
        return 1;
    }

    @Override
    protected int getQqShareType() {
        return QQ_WEB_PAGE;
    }
}
