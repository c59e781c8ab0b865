/*
 * Signs a request from its sorted query parameters followed by the raw body text. getQueryParams
 * filters the query, which is then sorted and joined. The body is written to a buffer, read as
 * UTF-8 and appended, and DataEncryptor.sign turns the result into the "sig" header.
 */
package signing;

import java.io.IOException;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.RequestBody;

import collections.CollectionUtils;

import okio.Buffer;

public final class BodySigner extends BaseSigner {
    public final DataEncryptor dataEncrypt;

    public BodySigner(DataEncryptor dataEncrypt2, SkippingSigningFilter signingFilter) {
        super(dataEncrypt2, signingFilter);
        Intrinsics.checkParameterIsNotNull(dataEncrypt2, "dataEncrypt");
        Intrinsics.checkParameterIsNotNull(signingFilter, "skippingSigningFilter");
        this.dataEncrypt = dataEncrypt2;
    }

    @Override
    public SignHeader computeSig(Request request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Set<String> queryParams = getQueryParams(request);
        // Stays "" when there is no body or writing it fails, so such requests are signed on the
        // query alone.
        String str = "";
        RequestBody body = request.body();
        if (body != null) {
            Buffer buffer2 = new Buffer();
            try {
                body.writeTo(buffer2);
                str = buffer2.readUtf8();
            } catch (IOException unused) {
            } catch (Throwable th) {
                closeSafely(buffer2);
                throw th;
            }
            closeSafely(buffer2);
        }
        // Query b=2&a=1 with body {"x":1} signs the text a=1b=2{"x":1}.
        return new SignHeader("sig", this.dataEncrypt.sign(join(CollectionUtils.sorted(queryParams)) + str));
    }
}
