/*
 * Signs multipart requests from the URL query plus the text fields of the body. computeSig takes
 * the filtered query set and reads each non-file part into a name-to-text map. It drops skipped
 * names, turns the rest into "name=value" strings and signs the sorted union of both sets as the
 * "sig" header. FileBodyPredicate decides which parts are files by calling back into
 * multipartFileIdentifier.
 */
package signing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

import requests.RequestUtils;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import collections.CollectionUtils;
import collections.MapFactory;
import kotlin.collections.SetsKt;

import util.StringUtils;

import okio.Buffer;

public final class MultipartSigner extends BaseSigner {
    public final DataEncryptor dataEncrypt;
    /**
     * Read by FileBodyPredicate to keep file parts out of the signature.
     */
    public final MultipartFileIdentifier multipartFileIdentifier;
    public final SkippingSigningFilter skippingSigningFilter;

    public MultipartSigner(DataEncryptor dataEncrypt2, MultipartFileIdentifier multipartFileIdentifier2, SkippingSigningFilter signingFilter) {
        super(dataEncrypt2, signingFilter);
        Intrinsics.checkParameterIsNotNull(dataEncrypt2, "dataEncrypt");
        Intrinsics.checkParameterIsNotNull(multipartFileIdentifier2, "multipartFileIdentifier");
        Intrinsics.checkParameterIsNotNull(signingFilter, "skippingSigningFilter");
        this.dataEncrypt = dataEncrypt2;
        this.multipartFileIdentifier = multipartFileIdentifier2;
        this.skippingSigningFilter = signingFilter;
    }

    @Override
    public SignHeader computeSig(Request request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Set<String> queryParams = getQueryParams(request);
        Function1<RequestBody, Boolean> fileIdentifier = new FileBodyPredicate(this);
        // A patch result, if any, supplies the whole form map.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(request, fileIdentifier, null, RequestUtils.class, "4");
        Map formMap;
        if (applyTwoRefs != PatchProxyResult.class) {
            formMap = (Map) applyTwoRefs;
        } else {
            // Non-file parts of a multipart body, keyed by the name in their first header
            Intrinsics.checkParameterIsNotNull(request, "$this$getMultipartBodyFormMap");
            Intrinsics.checkParameterIsNotNull(fileIdentifier, "multipartFileIdentifier");
            RequestBody body = request.body();
            // Without a multipart body the form map is empty, and only the query is signed.
            MultipartBody multipartBody = body instanceof MultipartBody ? (MultipartBody) body : null;
            if (multipartBody != null) {
                Iterable<MultipartBody.Part> parts = multipartBody.parts();
                Intrinsics.checkExpressionValueIsNotNull(parts, "body.parts()");
                ArrayList pairs = new ArrayList<>();
                for (MultipartBody.Part part : parts) {
                    Headers headers = part.headers();
                    RequestBody partBody = part.body();
                    Intrinsics.checkExpressionValueIsNotNull(partBody, "part.body()");
                    Pair pair;
                    // A part is read only when it is not a file and has headers.
                    if (!fileIdentifier.invoke(partBody).booleanValue() && headers != null) {
                        // Value of the part's first header, expected in the form form-data;
                        // name="title".
                        String disposition = headers.get(headers.name(0));
                        if (disposition != null && disposition.length() != 0) {
                            Buffer buffer2 = new Buffer();
                            try {
                                // The name runs from just after name=" to one character before the
                                // end, so form-data; name="title" gives title. If name=" is
                                // absent, indexOf gives -1 and the substring starts at index 5.
                                String name = disposition.substring(StringUtils.indexOf(disposition, "name=\"", 0, false, 6, null) + 6, disposition.length() - 1);
                                Intrinsics.checkExpressionValueIsNotNull(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                part.body().writeTo(buffer2);
                                pair = TuplesKt.to(name, buffer2.readUtf8());
                            } catch (Exception e) {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                formMap = MapFactory.toMap(pairs);
                // A null map from MapFactory falls back to an empty map.
                if (formMap == null) {
                    formMap = MapFactory.emptyMap();
                }
            } else {
                formMap = MapFactory.emptyMap();
            }
        }
        LinkedHashMap kept = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) formMap.entrySet()) {
            // Skipped prefixes apply to form field names as they do to query names.
            if (!isSkipped((String) entry.getKey())) {
                kept.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList formParams = new ArrayList<>(kept.size());
        for (Map.Entry entry : (Set<Map.Entry>) kept.entrySet()) {
            formParams.add((String) entry.getKey() + "=" + (String) entry.getValue());
        }
        // Query and form strings merge as sets, so the same "name=value" in both is signed once.
        // Query a=1 plus field b=2 signs "a=1b=2".
        return new SignHeader("sig", this.dataEncrypt.sign(join(CollectionUtils.sorted((Set<String>) SetsKt.plus(queryParams, CollectionUtils.toSet(formParams))))));
    }
}
