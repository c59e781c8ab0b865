/*
 * Picks the signer for a request from its body type, checking in a fixed order where the first
 * match wins. Form bodies get SkipKeysSigner and URL-encoded bodies get UrlEncodedSigner. JSON
 * bodies get BodySigner when the Retrofit method has @JsonBody or the JsonBodyFilter accepts the
 * request. Everything else gets MultipartSigner for a multipart body and EncryptedSigner
 * otherwise.
 */
package signing;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Invocation;

import requests.RequestUtils;

import okhttp3.MultipartBody;
import okhttp3.Request;

public final class SignerFactory {
    public static final SignerFactory instance = new SignerFactory();

    private SignerFactory() {
    }

    public final BaseSigner create(Request request, DataEncryptor dataEncryptor, MultipartFileIdentifier multipartFileIdentifier, SkippingSigningFilter skippingSigningFilter, JsonBodyFilter jsonBodyFilter) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(dataEncryptor, "dataEncrypt");
        Intrinsics.checkParameterIsNotNull(multipartFileIdentifier, "multipartFileIdentifier");
        Intrinsics.checkParameterIsNotNull(skippingSigningFilter, "skippingSigningFilter");
        Intrinsics.checkParameterIsNotNull(jsonBodyFilter, "appJsonBodyValidateFilter");
        if (RequestUtils.isFormBody(request)) {
            return new SkipKeysSigner(dataEncryptor, skippingSigningFilter);
        }
        if (RequestUtils.isUrlEncoded(request)) {
            return new UrlEncodedSigner(dataEncryptor, skippingSigningFilter);
        }
        if (RequestUtils.isJsonBody(request)) {
            Method method = null;
            // Retrofit tags each call with an Invocation for the service method. Requests built
            // without Retrofit have no tag and depend on the filter alone.
            Invocation invocationTag = request.tag(Invocation.class);
            if (invocationTag != null) {
                method = invocationTag.method();
            }
            // If neither the annotation nor the filter applies, the JSON request falls back to the
            // same choice as the final return.
            if (!(method != null ? method.isAnnotationPresent(JsonBody.class) : false) && !jsonBodyFilter.validate(request)) {
                return request.body() instanceof MultipartBody ? new MultipartSigner(dataEncryptor, multipartFileIdentifier, skippingSigningFilter) : new EncryptedSigner(dataEncryptor, skippingSigningFilter);
            }
            return new BodySigner(dataEncryptor, skippingSigningFilter);
        }
        return request.body() instanceof MultipartBody ? new MultipartSigner(dataEncryptor, multipartFileIdentifier, skippingSigningFilter) : new EncryptedSigner(dataEncryptor, skippingSigningFilter);
    }
}
