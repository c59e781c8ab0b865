/*
 * Serves the headers, URL, query and body parameters of a request and signs it. Values come from
 * ParamsConfig when RetrofitFactory's isEnabled flag is on and from RequestParams when it is off,
 * and the flag is checked on every call. Unlike RequestHeaderInterceptor, it runs no base-class
 * step and adds no Cookie header. Each method first lets the patch hook supply the result.
 */
package app.net;

import android.text.TextUtils;

import app.params.ParamsConfig;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.RequestParams;
import com.velbeno.retrofit.RetrofitFactory;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import netapi.ParamsProcessor;

import okhttp3.Request;

public class SignedHeaderProvider implements ParamsProcessor {
    public ParamsConfig configProvider;
    public RequestParams legacyProvider;

    /**
     * Only the field set by the constructor used is non-null, so the flag must select that same
     * source.
     */
    public SignedHeaderProvider(RequestParams requestParams) {
        this.legacyProvider = requestParams;
    }

    @Override
    @NonNull
    public Map<String, String> getHeaders() {
        Object apply = PatchProxy.apply(null, this, SignedHeaderProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        if (RetrofitFactory.getInstance().isEnabled()) {
            return this.configProvider.getHeaders();
        }
        return this.legacyProvider.getHeaders();
    }

    @Override
    @NonNull
    public Map<String, String> getBodyParams() {
        Object apply = PatchProxy.apply(null, this, SignedHeaderProvider.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        if (RetrofitFactory.getInstance().isEnabled()) {
            return this.configProvider.getBodyParams();
        }
        // RequestParams fills a map instead of returning one, so the legacy path builds a fresh
        // map on each call, while the ParamsConfig path returns whatever map that provider gives.
        HashMap hashMap = new HashMap();
        this.legacyProvider.processBodyParams(hashMap);
        return hashMap;
    }

    @Override
    @NonNull
    public Map<String, String> getQueryParams() {
        Object apply = PatchProxy.apply(null, this, SignedHeaderProvider.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        if (RetrofitFactory.getInstance().isEnabled()) {
            return this.configProvider.getQueryParams();
        }
        HashMap hashMap = new HashMap();
        this.legacyProvider.processQueryParams(hashMap);
        return hashMap;
    }

    @Override
    public String computeSignature(Request request, Map<String, String> map, Map<String, String> map2) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(request, map, map2, this, SignedHeaderProvider.class, "5");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (String) applyThreeRefs;
        }
        if (RetrofitFactory.getInstance().isEnabled()) {
            this.configProvider.computeSignature(request, map, map2, null);
            return "";
        }
        // client_salt is taken out of the first map, or out of the second when the first lacks it
        // or holds an empty value. It is then handed to RequestParams as a separate argument, so
        // it is not left in the map it came from.
        String remove = map.remove("client_salt");
        if (TextUtils.isEmpty(remove)) {
            remove = map2.remove("client_salt");
        }
        this.legacyProvider.computeSignature(request, map, map2, remove, null);
        // Outside the patch hook the returned string is always empty, so callers cannot rely on it
        // for a signature.
        return "";
    }

    @Override
    public void processUrlParams(@NonNull Map<String, String> map) {
        if (PatchProxy.applyVoidOneRefs(map, this, SignedHeaderProvider.class, "2")) {
            return;
        }
        if (RetrofitFactory.getInstance().isEnabled()) {
            map.putAll(this.configProvider.getUrlParams());
        } else {
            this.legacyProvider.processUrlParams(map);
        }
    }

    public SignedHeaderProvider(ParamsConfig paramsConfig) {
        this.configProvider = paramsConfig;
    }
}
