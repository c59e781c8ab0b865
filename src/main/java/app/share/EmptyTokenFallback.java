package app.share;

import app.share2.ShareResult;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import de3.o_2;

import jf3.k0_2;

/**
 * Error-to-value mapper; a shared stateless instance serves every chain.
 */
public final class EmptyTokenFallback<T, R> implements o_2 {
    public static final EmptyTokenFallback INSTANCE = new EmptyTokenFallback();

    @Override
    public final Object apply(Object obj) {
        Object apply = PatchProxy.applyOneRefs(obj, this, EmptyTokenFallback.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ShareResult) apply;
        }
        k0_2.p((Throwable) obj, "it");
        // A fresh ShareResult per error, so callers cannot alter a shared fallback.
        return new ShareResult();
    }
}
