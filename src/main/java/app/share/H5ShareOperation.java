package app.share;

import app.functions.Function2;
import app.share7.SharePlatform;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.velbeno.gifshow.share.KwaiOperator;

import io.reactivex.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** The WeChat share of the content's web page (h5): its link with title, text and thumbnail. */
public final class H5ShareOperation extends WechatMessageShare {
    /** Bit 8 of mask takes the forward result report as the transformer factory. */
    public H5ShareOperation(boolean isFriend, SharePlatform forward, int type, Function2 transformerFactory, int mask, DefaultConstructorMarker marker) {
        super(isFriend, forward, type, (mask & 8) != 0 ? null : transformerFactory);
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
