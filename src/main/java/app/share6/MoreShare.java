/*
 * Plain-text system share under the channel key "more". It uses request type 1 and fills the
 * builder with the title followed directly by the share URL, marked text-only.
 */
package app.share6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import share.ShareConfiguration;
import sharemodel.ShareInfo;

import kotlin.jvm.internal.Intrinsics;

import systemshare.request.ShareRequestBuilder;

public final class MoreShare extends BaseSystemShare {
    @Override
    public int getRequestType() {
        return 1;
    }

    @Override
    public ShareRequestBuilder decorateRequest(ShareInfo.ShareData shareData, ShareRequestBuilder requestBuilder) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, MoreShare.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (ShareRequestBuilder) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        // The title and URL are joined with no separator: for example, title "Look" and URL "u/1"
        // give "Looku/1", and a null field appends the text "null".
        ShareRequestBuilder requestBuilder2 = requestBuilder.setMimeType("text/plain");
        StringBuilder sb = new StringBuilder();
        sb.append(shareData.mTitle);
        sb.append(shareData.mShareUrl);
        ShareRequestBuilder textRequestBuilder = requestBuilder2.setText(sb.toString());
        // textOnly is set directly on the builder that setText returned.
        textRequestBuilder.textOnly = true;
        return textRequestBuilder;
    }

    public MoreShare(ShareInfo.ShareData shareData, ShareConfiguration configuration) {
        super(shareData, configuration, "more");
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
    }
}
