package app.share.forward;

import app.share7.SharePlatform;

/** The QQ share of a page when the server names no other way: the content's link card. */
public final class DefaultForwardShareOperation extends QqForwardShare {
    public DefaultForwardShareOperation(boolean friend, SharePlatform forward, int type) {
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
