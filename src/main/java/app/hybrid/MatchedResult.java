/*
 * Immutable result of matching a request against offline content. It holds the URLs to prepare or
 * inject, the response bytes, MIME type and headers, and the code-cache bytes, error message and
 * tag. Only the two URL collections are null-checked, so every other field may be null. equals,
 * hashCode and toString first ask PatchProxy for a replacement. Any result other than the
 * PatchProxyResult.class sentinel is returned as is; otherwise they compare, hash or print all
 * eight fields.
 */
package app.hybrid;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatchedResult {
    public final Set<String> prepareInjectUrls;
    public final String[] needInjectUrls;
    public final byte[] datas;
    public final String mimeType;
    public final Map<String, String> responseHeaders;
    public final byte[] codeCacheDatas;
    public final String codeCacheErrorMsg;
    public final String codeCacheLastTag;

    public final byte[] getDatas() {
        return this.datas;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final Map<String, String> getResponseHeaders() {
        return this.responseHeaders;
    }

    public final byte[] getCodeCacheDatas() {
        return this.codeCacheDatas;
    }

    public final String getCodeCacheErrorMsg() {
        return this.codeCacheErrorMsg;
    }

    public final String getCodeCacheLastTag() {
        return this.codeCacheLastTag;
    }

    public final String[] getNeedInjectUrls() {
        return this.needInjectUrls;
    }

    /**
     * Kotlin intrinsics throw if either URL argument is null. All arguments, arrays included, are
     * stored as given without copying.
     */
    public MatchedResult(Set<String> prepareInjectUrls, String[] needInjectUrls, byte[] datas, String mimeType, Map<String, String> responseHeaders, byte[] codeCacheDatas, String codeCacheErrorMsg, String codeCacheLastTag) {
        super();
        Intrinsics.checkNotNullParameter(prepareInjectUrls, "prepareInjectUrls");
        Intrinsics.checkNotNullParameter(needInjectUrls, "needInjectUrls");
        this.prepareInjectUrls = prepareInjectUrls;
        this.needInjectUrls = needInjectUrls;
        this.datas = datas;
        this.mimeType = mimeType;
        this.responseHeaders = responseHeaders;
        this.codeCacheDatas = codeCacheDatas;
        this.codeCacheErrorMsg = codeCacheErrorMsg;
        this.codeCacheLastTag = codeCacheLastTag;
    }

    // Default-arguments constructor: every defaulted optional value is left null
    public MatchedResult(Set prepareInjectUrls, String[] needInjectUrls, byte[] datas, String mimeType, Map responseHeaders, byte[] codeCacheDatas, String codeCacheErrorMsg, String codeCacheLastTag, int mask, DefaultConstructorMarker marker) {
        // An optional value whose bit is set in the mask is defaulted to null; the rest are kept.
        this(prepareInjectUrls, needInjectUrls, (mask & 4) != 0 ? null : datas, (mask & 8) != 0 ? null : mimeType, (mask & 16) != 0 ? null : responseHeaders, (mask & 32) != 0 ? null : codeCacheDatas, (mask & 64) != 0 ? null : codeCacheErrorMsg, (mask & 128) != 0 ? null : codeCacheLastTag);
    }

    @Override
    public boolean equals(Object other) {
        // Patch hook: any value other than the PatchProxyResult.class sentinel replaces the whole
        // comparison.
        Object patched = PatchProxy.applyOneRefs(other, this, MatchedResult.class, "4");
        if (patched != PatchProxyResult.class) {
            return ((Boolean) patched).booleanValue();
        } else if (this != other) {
            if (other instanceof MatchedResult) {
                MatchedResult result = (MatchedResult) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. As a
                // result, the String array and both byte arrays compare by reference: two results
                // built from equal but separate arrays are not equal.
                if (Intrinsics.areEqual(this.prepareInjectUrls, result.prepareInjectUrls) && Intrinsics.areEqual(this.needInjectUrls, result.needInjectUrls) && Intrinsics.areEqual(this.datas, result.datas) && Intrinsics.areEqual(this.mimeType, result.mimeType) && Intrinsics.areEqual(this.responseHeaders, result.responseHeaders) && Intrinsics.areEqual(this.codeCacheDatas, result.codeCacheDatas) && Intrinsics.areEqual(this.codeCacheErrorMsg, result.codeCacheErrorMsg) && Intrinsics.areEqual(this.codeCacheLastTag, result.codeCacheLastTag)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Same patch hook as in equals: any value other than the sentinel is used as the hash.
        Object patched = PatchProxy.apply((Object[]) null, this, MatchedResult.class, "3");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        } else {
            Set urlSet = this.prepareInjectUrls;
            // Each field adds its hash, or 0 when null, and the running sum is then multiplied by
            // 31. Arrays hash by content through Arrays.hashCode. For example, if only mimeType is
            // set, with hash h, it contributes h·31^4 before the tag's hash is added.
            int hash = (urlSet != null ? urlSet.hashCode() : 0) * 31;
            String[] urls = this.needInjectUrls;
            hash = (hash + (urls != null ? Arrays.hashCode(urls) : 0)) * 31;
            byte[] bytes = this.datas;
            hash = (hash + (bytes != null ? Arrays.hashCode(bytes) : 0)) * 31;
            String type = this.mimeType;
            hash = (hash + (type != null ? type.hashCode() : 0)) * 31;
            Map headers = this.responseHeaders;
            hash = (hash + (headers != null ? headers.hashCode() : 0)) * 31;
            byte[] cacheBytes = this.codeCacheDatas;
            hash = (hash + (cacheBytes != null ? Arrays.hashCode(cacheBytes) : 0)) * 31;
            String text = this.codeCacheErrorMsg;
            hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
            text = this.codeCacheLastTag;
            // A null tag is hashed as an empty string. The final sum is not multiplied by 31
            // again.
            text = text != null ? text : "";
            return hash + text.hashCode();
        }
    }

    @Override
    public String toString() {
        Object patched = PatchProxy.apply((Object[]) null, this, MatchedResult.class, "2");
        // Arrays.toString prints every element, so the datas and codeCacheDatas arrays appear byte
        // by byte and can make the string very long.
        return patched != PatchProxyResult.class ? (String) patched : "MatchedResult(prepareInjectUrls=" + this.prepareInjectUrls + ", needInjectUrls=" + Arrays.toString(this.needInjectUrls) + ", datas=" + Arrays.toString(this.datas) + ", mimeType=" + this.mimeType + ", responseHeaders=" + this.responseHeaders + ", codeCacheDatas=" + Arrays.toString(this.codeCacheDatas) + ", codeCacheErrorMsg=" + this.codeCacheErrorMsg + ", codeCacheLastTag=" + this.codeCacheLastTag + ")";
    }
}
