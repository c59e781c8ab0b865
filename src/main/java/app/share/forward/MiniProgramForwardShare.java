package app.share.forward;

import app.functions.Function2;
import app.share7.SharePlatform;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The QQ share of the content as a mini program card. */
public final class MiniProgramForwardShare extends QqForwardShare {
    /** Bit 8 of mask takes the forward result report as the transformer factory. */
    public MiniProgramForwardShare(boolean friend, SharePlatform forward, int type, Function2 transformerFactory, int mask, DefaultConstructorMarker marker) {
        super(friend, forward, type, (mask & 8) != 0 ? null : transformerFactory);
    }

    @Override
    public int getBizType() {
        return 1;
    }

    @Override
    protected int getQqShareType() {
        return QQ_MINI_PROGRAM;
    }
}
