package app.tokenutil;

import app.share2.ShareResult;

import com.kwai.feature.api.social.kwaitoken.model.TokenModel;

import io.reactivex.functions.Function;

/** Maps server token models to share results. */
public final class TokenMappers {
    private TokenMappers() {
    }

    /** A done share result carrying the token's text and the token itself as its key. */
    public static Function<TokenModel, ShareResult> fromTokenModel() {
        return model -> {
            ShareResult result = new ShareResult();
            result.mResult = 1;
            result.mShareMessage = model.mShareMessage != null ? model.mShareMessage : model.mToken;
            result.mKey = model.mToken;
            return result;
        };
    }
}
