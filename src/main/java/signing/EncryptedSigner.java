/*
 * Signs a request from its URL query parameters only. getQueryParams drops skipped names, and the
 * "name=value" strings are sorted and joined without separators. DataEncryptor.sign turns that
 * text into the "sig" header, so query a=1&b=2 signs "a=1b=2". The body is never read.
 */
package signing;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import collections.CollectionUtils;

public final class EncryptedSigner extends BaseSigner {
    public final DataEncryptor dataEncrypt;

    public EncryptedSigner(DataEncryptor dataEncrypt2, SkippingSigningFilter signingFilter) {
        super(dataEncrypt2, signingFilter);
        Intrinsics.checkParameterIsNotNull(dataEncrypt2, "dataEncrypt");
        Intrinsics.checkParameterIsNotNull(signingFilter, "signingFilter");
        this.dataEncrypt = dataEncrypt2;
    }

    @Override
    public SignHeader computeSig(Request request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        return new SignHeader("sig", this.dataEncrypt.sign(join(CollectionUtils.sorted(getQueryParams(request)))));
    }
}
