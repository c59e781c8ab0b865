package app.share;

import app.share7.SharePlatform;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.velbeno.gifshow.share.KwaiOperator;

import io.reactivex.Observable;

/** The WeChat share of a page when the server names no other way: the content's link card. */
public final class DefaultShareOperation extends WechatMessageShare {
    public DefaultShareOperation(boolean isFriend, SharePlatform forward, int type) {
        super(isFriend, forward, type, null);
    }

    @Override
    public int getBizType() {
        return 1;
    }

    @Override
    protected Observable<WXMediaMessage> message(KwaiOperator operator) {
        return Observable.fromCallable(() -> buildLinkMessage(operator.getModel()));
    }
}
