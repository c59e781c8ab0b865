/*
 * Signs form requests from their URL query plus form fields. Fields from RequestUtils.getFormMap
 * whose names begin with a skipped prefix are dropped, and the rest become "name=value" strings.
 * These merge as a set with the filtered query strings, are sorted, joined without separators and
 * passed to DataEncryptor.sign to make the "sig" header.
 */
package signing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import requests.RequestUtils;

import collections.CollectionUtils;
import kotlin.collections.SetsKt;

public final class SkipKeysSigner extends BaseSigner {
    public final DataEncryptor dataEncrypt;
    public final SkippingSigningFilter skippingSigningFilter;

    public SkipKeysSigner(DataEncryptor dataEncrypt2, SkippingSigningFilter skippingSigningFilter2) {
        super(dataEncrypt2, skippingSigningFilter2);
        Intrinsics.checkParameterIsNotNull(dataEncrypt2, "dataEncrypt");
        Intrinsics.checkParameterIsNotNull(skippingSigningFilter2, "skippingSigningFilter");
        this.dataEncrypt = dataEncrypt2;
        this.skippingSigningFilter = skippingSigningFilter2;
    }

    @Override
    public SignHeader computeSig(Request request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Set<String> queryParams = getQueryParams(request);
        // Skipped prefixes apply to both query names and form names.
        Map<String, String> formMap = RequestUtils.getFormMap(request);
        LinkedHashMap<String, String> kept = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : formMap.entrySet()) {
            if (!isSkipped(entry.getKey())) {
                kept.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList<String> formParams = new ArrayList<>(kept.size());
        for (Map.Entry<String, String> entry : kept.entrySet()) {
            formParams.add(entry.getKey() + "=" + entry.getValue());
        }
        // Query t=5 with fields b=2 and a=1 signs "a=1b=2t=5", since the whole strings are sorted
        // together.
        return new SignHeader("sig", this.dataEncrypt.sign(join(CollectionUtils.sorted(SetsKt.plus(queryParams, CollectionUtils.toSet(formParams))))));
    }
}
