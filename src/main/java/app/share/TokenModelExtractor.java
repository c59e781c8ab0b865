/*
 * Function that takes an ApiResponse and returns its body cast to TokenModel, unwrapping the
 * response of a token request. It holds no state, so one shared instance serves all callers.
 */
package app.share;

import response.ApiResponse;

import com.kwai.feature.api.social.kwaitoken.model.TokenModel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TokenModelExtractor<T, R> implements Function {
    public static final TokenModelExtractor INSTANCE = new TokenModelExtractor();

    @Override
    public final Object apply(Object obj) {
        Object apply = PatchProxy.applyOneRefs(obj, this, TokenModelExtractor.class, "1");
        if (apply != PatchProxyResult.class) {
            return (TokenModel) apply;
        }
        ApiResponse response = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(response, "obj");
        // A body of another type fails here with ClassCastException. A null body passes through as
        // null.
        return (TokenModel) response.body();
    }
}
