/*
 * Shared base for the request signers: each subclass builds the main "sig" header in computeSig,
 * and buildSignatures derives the token signature and sig3 headers from its value. getQueryParams
 * and isSkipped turn the URL query into "name=value" strings, dropping names that begin with a
 * prefix from the SkippingSigningFilter. All signing is done by DataEncryptor. Headers are
 * collected in a LinkedHashSet, so the order is sig, token signature, sig3, and exact repeats
 * collapse.
 */
package signing;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import requests.RequestUtils;

import okhttp3.Request;

import collections.CollectionUtils;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.ranges.RangesKt;

import util.StringUtils;

public abstract class BaseSigner {
    public static final Companion Companion = new Companion(null);
    public final DataEncryptor dataEncrypt;
    public final SkippingSigningFilter skippingSigningFilter;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Must not return null, since buildSignatures reads its value at once.
     */
    public abstract SignHeader computeSig(Request request);

    public final void closeSafely(Closeable closeable) {
        Intrinsics.checkParameterIsNotNull(closeable, "$this$safeClose");
    }

    public final String join(List<String> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // Joins with no separator, so ["a=1","b=2"] becomes "a=1b=2".
        String join = TextUtils.join("", list);
        Intrinsics.checkExpressionValueIsNotNull(join, "TextUtils.join(\"\", list)");
        return join;
    }

    /**
     * The prefix match is case-sensitive: a prefix "client_" skips "client_key" but not
     * "Client_key" or "key".
     */
    public final boolean isSkipped(String str) {
        String match = null;
        Intrinsics.checkParameterIsNotNull(str, "key");
        Iterator<String> it = this.skippingSigningFilter.getSkippedKeyPrefixes().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            if (StringUtils.startsWith(str, next, false, 2, null)) {
                match = next;
                break;
            }
        }
        // The search stops at the first matching prefix, and the key counts as skipped only when
        // that prefix is non-empty.
        CharSequence charSequence = match;
        return !(charSequence == null || charSequence.length() == 0);
    }

    public final Set<String> getQueryParams(Request request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        // A patch result, if any, supplies the whole query map.
        Object applyOneRefs = PatchProxy.applyOneRefs(request, null, RequestUtils.class, "1");
        Map queryMap;
        if (applyOneRefs != PatchProxyResult.class) {
            queryMap = (Map) applyOneRefs;
        } else {
            // Query parameter names mapped to their values, a missing value as ""
            Intrinsics.checkParameterIsNotNull(request, "$this$getQueryMap");
            Iterable<String> names = request.url().queryParameterNames();
            Intrinsics.checkExpressionValueIsNotNull(names, "this.url().queryParameterNames()");
            // Capacity comes from the number of names, with a floor of 16. The map keeps the URL's
            // parameter order, and a repeated name gets a single entry holding queryParameter's
            // value.
            queryMap = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10)), 16));
            for (String name : names) {
                String value = request.url().queryParameter(name);
                // A name without a value, as in "?flag", becomes "flag=".
                if (value == null) {
                    value = "";
                }
                queryMap.put(name, value);
            }
        }
        Map kept = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) queryMap.entrySet()) {
            if (!isSkipped((String) entry.getKey())) {
                kept.put(entry.getKey(), entry.getValue());
            }
        }
        // Each remaining pair becomes "name=value", so a=1&b=2 gives {"a=1","b=2"}.
        Collection<String> params = new ArrayList<>(kept.size());
        for (Map.Entry entry : (Set<Map.Entry>) kept.entrySet()) {
            params.add((String) entry.getKey() + "=" + (String) entry.getValue());
        }
        // Returned as an unordered set; the subclasses sort it before joining.
        return CollectionUtils.toSet(params);
    }

    public BaseSigner(DataEncryptor dataEncryptor, SkippingSigningFilter skippingSigningFilter2) {
        Intrinsics.checkParameterIsNotNull(dataEncryptor, "dataEncrypt");
        Intrinsics.checkParameterIsNotNull(skippingSigningFilter2, "skippingSigningFilter");
        this.dataEncrypt = dataEncryptor;
        this.skippingSigningFilter = skippingSigningFilter2;
    }

    public final SignHeader buildTokenSignature(String str, String str2) {
        Intrinsics.checkParameterIsNotNull(str, "sig");
        Intrinsics.checkParameterIsNotNull(str2, "tokenSalt");
        // A null from signToken means no token header is added.
        String tokenSig = this.dataEncrypt.signToken(str, str2);
        if (tokenSig != null) {
            return new SignHeader("__NStokensig", tokenSig);
        }
        return null;
    }

    public final SignHeader buildSig3(String str, String str2) {
        Intrinsics.checkParameterIsNotNull(str, "sig1Value");
        Intrinsics.checkParameterIsNotNull(str2, "path");
        // A path in the excluded list gets no sig3 header; the check compares the exact encoded
        // path.
        return this.skippingSigningFilter.getSig3ExcludedPaths().contains(str2) ? null : new SignHeader("__NS_sig3", this.dataEncrypt.signSig3(str, str2));
    }

    public Set<SignHeader> buildSignatures(Request request, String str) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Set<SignHeader> linkedHashSet = new LinkedHashSet<>();
        SignHeader computeSig = computeSig(request);
        // Added first; its value feeds both derived signatures below.
        linkedHashSet.add(computeSig);
        SignHeader buildTokenSignature = buildTokenSignature(computeSig.getValue(), str);
        if (buildTokenSignature != null) {
            linkedHashSet.add(buildTokenSignature);
        }
        SignHeader buildSig3 = buildSig3(computeSig.getValue(), request.url().encodedPath());
        if (buildSig3 != null) {
            linkedHashSet.add(buildSig3);
        }
        return linkedHashSet;
    }
}
