/*
 * Error fallback for the token share stream: it turns any Throwable into a new, empty ShareResult,
 * so a failed token request still gives one value downstream.
 */
package app.share;

import app.share2.ShareResult;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyTokenFallback<T, R> implements Function {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final EmptyTokenFallback INSTANCE = new EmptyTokenFallback();

    @Override
    public final Object apply(Object obj) {
        Object apply = PatchProxy.applyOneRefs(obj, this, EmptyTokenFallback.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ShareResult) apply;
        }
        // The throwable is only checked for null and is otherwise ignored.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return new ShareResult();
    }
}
