/*
 * Fetches images over OkHttp for the image pipeline. fetchImage rewrites the request Uri into a
 * CDN variant through buildCdnUri and buildResizeParam, builds a no-store GET with optional Hodor
 * and caller-supplied headers, and enqueues it on a client that the shared HttpClientHolder builds
 * once under its lock. CancellationCallbacks, registered on the producer context, cancels the
 * call. ResponseCallback records timing, content length and cache status into the fetch state's
 * ImageHttpStatistics and then passes the body stream to the pipeline callback, and onImageFetched
 * releases the body afterwards. Most methods first offer their arguments to PatchProxy and return
 * its result instead whenever that result is not PatchProxyResult.class.
 */
package com.velbeno.image.network;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.facebook.imagepipeline.request.ImageRequest;
import com.kuaishou.aegon.Aegon;
import com.kuaishou.aegon.okhttp.CronetInterceptor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.hodor.okhttp.HodorInterceptor;
import com.velbeno.image.callercontext.ImageCallerContext;
import com.velbeno.image.cdn.CdnResizeMode;
import com.velbeno.image.common.log.Log;

import cdnresize.CdnResizeModeHelper;
import imageconfig.ConfigManager;
import imageconfig.ImageConfig;
import imagefetcher.BaseImageFetcher;
import imagefetcher.CancelCallRunnable;
import app.imagenetwork.CookieStore;
import imagefetcher.HttpClientHolder;
import imagefetcher.ImageFetchState;
import imageuri.UriChecker;
import krtimage.KrtConfig;
import krtimage.KrtImageRequest;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.NetworkFetcher;

/**
 * Holds the network settings resolved by the constructor plus the lazily built client holder; one
 * instance serves every fetch, so the holder and its client are shared across requests.
 */
public class OkHttpImageFetcher extends BaseImageFetcher {
    private static final String TAG = "OkHttpImageFetcher";
    private static final String KRT_SUFFIX = ".krtimg";

    /**
     * Cookie stores handed in through the Builder; never null after construction, because an empty
     * set replaces a missing one.
     */
    public Set<CookieStore> listeners;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public OkHttpClient.Builder clientBuilder;
    public HttpClientHolder clientHolder;

    /**
     * Records where the width and height passed to buildResizeParam came from, which decides
     * whether the CDN path gets a square r x r size, a per-axis size, or no size at all.
     */
    public enum ResizeDimensionOrigin {
        CDN_PARAM,
        LOCAL_RESIZE_PARAM,
        VIEW_DIMENSION
    }

    /**
     * Collects optional settings; fields left at zero or null fall back to defaults in the
     * OkHttpImageFetcher constructor.
     */
    public static class Builder {
        public Set<CookieStore> listeners;
        public boolean enabled;
        public int connectTimeout;
        public int readTimeout;
        public int writeTimeout;
        public OkHttpClient.Builder clientBuilder;
        /**
         * Starts with an empty listener set so callers can add to it without a null check.
         */
        public Builder() {
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return;
            }
            this.listeners = new HashSet<>();
        }

        /**
         * Each call creates a new fetcher, and with it a new HttpClientHolder, so fetchers built
         * separately do not share a client.
         */
        public OkHttpImageFetcher build() {
            Object apply = PatchProxy.apply(this, Builder.class, "3");
            if (apply != PatchProxyResult.class) {
                return (OkHttpImageFetcher) apply;
            }

            return new OkHttpImageFetcher(this);
        }
    }


    /**
     * If the PatchProxy hook handles this call, it returns early and none of the fields below are
     * set.
     */
    public OkHttpImageFetcher(Builder builder) {
        if (PatchProxy.applyVoidOneRefs(builder, this, OkHttpImageFetcher.class, "1")) {
            return;
        }
        this.listeners = builder.listeners != null ? builder.listeners : new HashSet<>();
        // Non-positive timeouts fall back to 3000 ms for connect and 5000 ms each for read and
        // write; for example, a builder readTimeout of 0 or -1 becomes 5000.
        this.connectTimeout = builder.connectTimeout > 0 ? builder.connectTimeout : 3000;
        this.readTimeout = builder.readTimeout > 0 ? builder.readTimeout : 5000;
        this.writeTimeout = builder.writeTimeout > 0 ? builder.writeTimeout : 5000;
        this.clientBuilder = builder.clientBuilder != null ? builder.clientBuilder : new OkHttpClient.Builder();
        // The holder is created after all fields are set because it receives this fully
        // initialised instance.
        clientHolder = new HttpClientHolder(this);
    }


    /**
     * Maps the CDN cache header value to HIT, MISS or UNKNOWN using a case-insensitive substring
     * match.
     */
    public CdnCacheType parseCacheType(String xKsCache) {
        Object apply = PatchProxy.applyOneRefs(xKsCache, this, OkHttpImageFetcher.class, "9");
        if (apply != PatchProxyResult.class) {
            return (CdnCacheType) apply;
        }
        // Null or empty input stays UNKNOWN, and so does text containing neither "hit" nor "miss".
        CdnCacheType cacheType = CdnCacheType.UNKNOWN;
        if (xKsCache != null && !TextUtils.isEmpty(xKsCache)) {
            // "hit" is tested first, so a value such as "TCP_HIT" gives HIT, and a value
            // containing both words also gives HIT.
            if (xKsCache.toLowerCase().contains("hit")) {
                cacheType = CdnCacheType.HIT;
            } else if (xKsCache.toLowerCase().contains("miss")) {
                cacheType = CdnCacheType.MISS;
            }
        }

        return cacheType;
    }



    /**
     * Runs on the pipeline's fetch path. It only builds and enqueues the call; the result arrives
     * later through ResponseCallback on an OkHttp thread.
     */
    @Override
    public void fetchImage(ImageFetchState iMetaFetchState, NetworkFetcher.Callback imageFetcherResult) {
        if (PatchProxy.applyVoidTwoRefs(iMetaFetchState, imageFetcherResult, this, OkHttpImageFetcher.class, "6")) {
            return;
        }

        // Holds one URL string per supported alternative Uri, in the same order as the flags
        // appended to mKimgProxyList, so the two stay index-aligned.
        ArrayList<String> mCdnUrlList = new ArrayList<String>();

        ImageHttpStatistics statistics = iMetaFetchState.statistics;

        statistics.mHodorTimeStampInfo.fetchStartTime = System.currentTimeMillis();
        // Alternative Uris are collected only when the config switch is on; unsupported ones are
        // skipped entirely, so they get neither a URL entry nor a flag.
        if (ConfigManager.isAlternativeCdnEnabled()) {
            List<Uri> alterUriList = KrtImageRequest.getAlternativeUris(iMetaFetchState.getContext().getImageRequest());

            if (alterUriList != null) {
                for (int index = 0; index < alterUriList.size(); index++) {
                    Uri uri = alterUriList.get(index);
                    if (UriChecker.isSupported(uri)) {
                        // buildCdnUri returns the very same Uri object when no rewrite applies,
                        // which makes the reference comparison below a test for whether a rewrite
                        // happened.
                        Uri cdnUri = this.buildCdnUri(uri, iMetaFetchState.getContext().getImageRequest(), iMetaFetchState.getContext().getCallerContext());
                        synchronized (statistics.mLock) {
                            // The flag list and the URL list are updated together under the
                            // statistics lock, so the statistics never see a flag without its
                            // matching URL.
                            if (cdnUri != uri) {
                                statistics.mKimgProxyList.add(true);
                                mCdnUrlList.add(URLDecoder.decode(cdnUri.toString()));
                            } else {
                                statistics.mKimgProxyList.add(false);
                                mCdnUrlList.add(uri.toString());
                            }
                        }

                    }
                }
            }

        }

        // The primary Uri goes through the same rewrite; mKimgProxy is set only when a new Uri
        // object came back.
        Uri cdnUri = this.buildCdnUri(iMetaFetchState.getUri(), iMetaFetchState.getContext().getImageRequest(), iMetaFetchState.getContext().getCallerContext());
        String cdnUrl;
        // A rewritten Uri is decoded back to plain text before use, undoing the percent-encoding
        // that Uri.Builder applies to path and query parts.
        if (cdnUri != iMetaFetchState.getUri()) {
            statistics.mKimgProxy = true;
            cdnUrl = URLDecoder.decode(cdnUri.toString());
        } else {
            cdnUrl = cdnUri.toString();
        }

        // getQueryParameter decodes the value and turns '+' into spaces, so the replacement below
        // restores the '+' characters. For example, a raw "a+b" comes back as "a b" and is stored
        // as "a+b".
        String urlOrigin = Uri.parse(cdnUrl).getQueryParameter("x-imaginary-from");
        if (urlOrigin != null && !urlOrigin.isEmpty()) {
            statistics.mUrlOrigin = urlOrigin.replace(" ", "+");
        }

        // noStore stops OkHttp's HTTP cache from keeping the image bytes; the statistics object is
        // attached as a typed tag, so anything holding the Request can look it up by
        // ImageHttpStatistics.class.
        CacheControl cacheControl = (new CacheControl.Builder()).noStore().build();
        Request.Builder requestBuilder = (new Request.Builder()).cacheControl(cacheControl).get().tag(ImageHttpStatistics.class, statistics).url(cdnUrl);


        // Hodor headers are added only when Hodor is enabled; the timeout and preload headers are
        // added even when the caller context is not an ImageCallerContext.
        if (ConfigManager.isHodorEnabled()) {
            Object obj = iMetaFetchState.getContext().getCallerContext();
            if (obj instanceof ImageCallerContext) {
                ImageCallerContext imageCallerContext = (ImageCallerContext) obj;
                try {

                    // Any exception thrown while reading the caller context fields is logged, and
                    // the fetch continues without the remaining biz headers.
                    if (imageCallerContext.bizFt != null) {
                        requestBuilder.addHeader("Hodor-Biz-Ft", imageCallerContext.bizFt);
                    }

                    if (imageCallerContext.bizType != null) {
                        requestBuilder.addHeader("Hodor-Biz-Type", imageCallerContext.bizType);
                    }

                    if (imageCallerContext.getBizExtra() != null) {
                        requestBuilder.addHeader("Hodor-Biz-Extra", imageCallerContext.getBizExtra());
                    }
                } catch (Exception e) {
                    if (!PatchProxy.applyVoidThreeRefs(TAG, "add hodor header error", e, null, Log.class, "10")) {
                        Log.log(Log.LEVEL.INFO, TAG, "add hodor header error", e);
                    }
                }
            }

            // Sends the alternative URLs except the first one; with zero or one alternative the
            // joined string is empty and no header is added.
            if (ConfigManager.isAlternativeCdnEnabled()) {
                String cdnUrls = buildCdnUrlsString(mCdnUrlList);
                if (!cdnUrls.isEmpty()) {
                    requestBuilder.addHeader("Hodor-Cdn-Urls", cdnUrls);
                    Log.debug(TAG, "add hodor header image request: " + cdnUrls);
                }
            }


            // Connect and read timeouts go to Hodor as header values taken from ConfigManager,
            // separate from the OkHttp client timeouts set on the shared builder.
            requestBuilder.addHeader("Hodor-Connect-Timeout", String.valueOf(ConfigManager.getHodorConnectTimeout()));
            requestBuilder.addHeader("Hodor-Read-Timeout", String.valueOf(ConfigManager.getHodorReadTimeout()));

            // A missing config counts as disabled. When enabled, the header is "1" for prefetch
            // requests and "0" otherwise.
            if ((ConfigManager.config != null ? ConfigManager.config.enableHodorPreloadHeader : false)) {
                //add hodor preload header
                requestBuilder.addHeader("Hodor-Is-Preload", (iMetaFetchState.getContext().isPrefetch() ? "1" : "0"));
            }

        }


        // Headers from the image request are added after the Hodor headers; addHeader appends
        // rather than replaces, so a name repeated here produces two header lines.
        ImageRequest imageRequest = iMetaFetchState.getContext().getImageRequest();
        addRequestHeaders(imageRequest, requestBuilder);


        Request okHttpRequest = requestBuilder.build();

        OkHttpClient httpClient;
        HttpClientHolder holder = this.clientHolder;
        // Locking on the holder ensures that concurrent first fetches build the client only once
        // and that every later fetch sees the finished instance.
        synchronized (holder) {
            Object clientApply = PatchProxy.apply(holder, HttpClientHolder.class, "2");
            if (clientApply != PatchProxyResult.class) {
                httpClient = (OkHttpClient) clientApply;
            } else {
                // The shared client is built lazily on first use
                if (holder.client == null) {
                    // Interceptor order is fixed at build time: exception conversion, then
                    // cookies, then either the Hodor pair or the Cronet pair. Because the client
                    // is built once, config changes after the first fetch do not change this
                    // chain.
                    holder.clientBuilder.addInterceptor(new ConvertToIOExceptionInterceptor());
                    holder.clientBuilder.addInterceptor(new CookieAppendInterceptor(holder.cookieProviders));
                    if (ConfigManager.isHodorEnabled()) {
                        holder.clientBuilder.addInterceptor(new HodorParameterInterceptor())
                                .addInterceptor(new HodorInterceptor());
                    } else {
                        // Cronet is used only when Hodor is off, the config exists with
                        // enableCronet set, and Aegon.m() returns true; otherwise no transport
                        // interceptor is added.
                        ImageConfig imageConfig = ConfigManager.config;
                        if (imageConfig != null && imageConfig.enableCronet && Aegon.m()) {
                            holder.clientBuilder.addInterceptor(new CronetParameterInterceptor())
                                    .addInterceptor(new CronetInterceptor());
                        }
                    }
                    // Only positive holder timeouts override the OkHttp builder defaults.
                    if (holder.connectTimeout > 0) {
                        holder.clientBuilder.connectTimeout(holder.connectTimeout, TimeUnit.MILLISECONDS);
                    }
                    if (holder.readTimeout > 0) {
                        holder.clientBuilder.readTimeout(holder.readTimeout, TimeUnit.MILLISECONDS);
                    }
                    if (holder.writeTimeout > 0) {
                        holder.clientBuilder.writeTimeout(holder.writeTimeout, TimeUnit.MILLISECONDS);
                    }
                    // The event listener factory comes from the hook when it supplies one,
                    // otherwise from ImageEventListenerFactory.INSTANCE.
                    Object factoryApply = PatchProxy.apply(null, HttpClientHolder.class, "3");
                    EventListener.Factory factory = factoryApply != PatchProxyResult.class
                            ? (EventListener.Factory) factoryApply : ImageEventListenerFactory.INSTANCE;
                    holder.clientBuilder.eventListenerFactory(factory);
                    holder.client = holder.clientBuilder.build();
                }
                httpClient = holder.client;
            }
        }

        Call call = httpClient.newCall(okHttpRequest);

        // Cancellation hooks are registered before enqueue, so a cancel requested while the call
        // waits in the dispatcher still reaches it.
        iMetaFetchState.getContext().addCallbacks(new CancellationCallbacks(call, httpClient));

        statistics.mHodorTimeStampInfo.enqueueTime = System.currentTimeMillis();

        // enqueue returns at once; the fetch start and enqueue timestamps taken above bracket only
        // the request setup.
        call.enqueue(new ResponseCallback(imageFetcherResult, iMetaFetchState, statistics));
    }

    // Joins the alternative urls, leaving out the first one
    private String buildCdnUrlsString(List<String> cdnUrlList) {
        Object apply = PatchProxy.applyOneRefs(cdnUrlList, this, OkHttpImageFetcher.class, "5");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        StringBuilder cdnUrls = new StringBuilder();
        // Starting at index 1 skips the first entry; for example, ["a", "b", "c"] becomes "b, c",
        // and a list of one element gives an empty string.
        for (int index = 1; index < cdnUrlList.size(); index++) {
            cdnUrls.append(cdnUrlList.get(index));
            if (index < cdnUrlList.size() - 1) {
                cdnUrls.append(", ");
            }
        }
        return cdnUrls.toString();
    }

    /**
     * Copies caller-supplied header pairs onto the request, dropping any pair that isValidHeader
     * rejects.
     */
    private void addRequestHeaders(ImageRequest imageRequest, Request.Builder requestBuilder) {
        if (PatchProxy.applyVoidTwoRefs(imageRequest, requestBuilder, this, OkHttpImageFetcher.class, "7")) {
            return;
        }
        if (KrtImageRequest.getHeaders(imageRequest) != null) {
            for (Pair pair : KrtImageRequest.getHeaders(imageRequest)) {
                if (isValidHeader(pair)) {
                    requestBuilder.addHeader((String) pair.first, (String) pair.second);
                }
            }
        }
    }

    /**
     * Accepts a pair only when it is non-null and both its name and its value are non-empty
     * strings.
     */
    private boolean isValidHeader(Pair pair) {
        Object apply = PatchProxy.applyOneRefs(pair, this, OkHttpImageFetcher.class, "8");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        if (pair == null) {
            return false;
        }
        return pair.first != null && pair.second != null
                && !((String) pair.first).isEmpty() && !((String) pair.second).isEmpty();
    }

    /**
     * Copies server-reported timestamps and Hodor durations from response headers into the
     * statistics.
     */
    private void fillHodorTimeStampInfoFromResponseHeader(ImageHttpStatistics statistics, Response response) {
        if (PatchProxy.applyVoidTwoRefs(statistics, response, this, OkHttpImageFetcher.class, "10")) {
            return;
        }
        try {
            // A missing header makes Long.parseLong throw; the catch below logs it, and fields
            // assigned before the failing header keep their new values while later ones stay
            // unchanged.
            statistics.mHodorTimeStampInfo.requestStartTime = Long.parseLong(response.header("image_request_start_time"));
            statistics.mHodorTimeStampInfo.requestEndTime = Long.parseLong(response.header("image_request_end_time"));
            statistics.mHodorTimeStampInfo.responseReturnTime = Long.parseLong(response.header("image_response_return_time"));
            // The five Hodor duration headers are read only when Hodor is enabled, matching when
            // onResponse calls this method.
            if (ConfigManager.isHodorEnabled()) {
                statistics.mHodorTimeStampInfo.hodorBeforeNetDuration = Long.parseLong(response.header("image_hodor_before_net_dur"));
                statistics.mHodorTimeStampInfo.hodorDownloadNetDuration = Long.parseLong(response.header("image_hodor_dl_net_dur"));
                statistics.mHodorTimeStampInfo.hodorAfterNetDuration = Long.parseLong(response.header("image_hodor_after_net_dur"));
                statistics.mHodorTimeStampInfo.hodorDownloadProgressDuration = Long.parseLong(response.header("image_hodor_dl_net_progress_dur"));
                statistics.mHodorTimeStampInfo.hodorDownloadCallbackDuration = Long.parseLong(response.header("image_hodor_dl_net_callback_dur"));
            }
        } catch (Exception e) {
            Log.error(TAG, "fillHodorTimeStampInfoFromResponseHeader Error" + e.getMessage());
        }
    }

    /**
     * Creates the ImageFetchState whose statistics and responseBody fields fetchImage and
     * ResponseCallback later use.
     */
    @Override
    public FetchState createImageFetchState(Consumer consumer, ProducerContext producerContext) {
        Object apply = PatchProxy.applyTwoRefs(consumer, producerContext, this, OkHttpImageFetcher.class, "3");
        if (apply != PatchProxyResult.class) {
            return (ImageFetchState) apply;
        }
        return new ImageFetchState(consumer, producerContext);
    }

    /**
     * Runs after the pipeline has consumed the fetch. It closes and clears the stored body first,
     * so the state no longer holds the stream when the base class handles completion.
     */
    @Override
    public void onImageFetched(ImageFetchState iMetaFetchState, int i) {
        if (PatchProxy.applyVoidObjectInt(OkHttpImageFetcher.class, "4", this, iMetaFetchState, i)) {
            return;
        }
        if (iMetaFetchState.responseBody != null) {
            iMetaFetchState.responseBody.close();
            iMetaFetchState.responseBody = null;
        }
        super.onImageFetched(iMetaFetchState, i);
    }

    /**
     * Formats the CDN size token. FILL puts the type first, as in "_<type>_300x200"; other modes
     * put it last, as in "_300x200<type>". Non-FILL with both sizes at or below zero gives an
     * empty string.
     */
    public final String buildResizeSuffix(int reqWidth, int reqHeight, CdnResizeMode resizeMode) {
        Object apply = PatchProxy.applyIntIntObject(OkHttpImageFetcher.class, "13", this, reqWidth, reqHeight, resizeMode);
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        if (resizeMode == CdnResizeMode.FILL) {
            return String.format("_%s_%dx%d", CdnResizeModeHelper.getResizeType(resizeMode).getValue(), reqWidth, reqHeight);
        } else if (reqWidth > 0 || reqHeight > 0) {
            return String.format("_%dx%d%s", reqWidth, reqHeight, CdnResizeModeHelper.getResizeType(resizeMode).getValue());
        } else {
            return "";
        }
    }


    /**
     * Returns originalUri itself, not a copy, when Krt is disabled for the request; callers rely
     * on this to detect that no rewrite happened.
     */
    public final Uri buildCdnUri(Uri originalUri, ImageRequest imageRequest, Object callerContextObj) {
        Object apply = PatchProxy.applyThreeRefs(originalUri, imageRequest, callerContextObj, this, OkHttpImageFetcher.class, "11");
        if (apply != PatchProxyResult.class) {
            return (Uri) apply;
        }

        if ((imageRequest instanceof KrtImageRequest && ((KrtImageRequest) imageRequest).isKrtDisabled()) || !KrtImageRequest.isKrtEnabled(imageRequest)) {
            return originalUri;
        }

        // Scheme, authority, query and fragment are copied unchanged; only the path gets suffixes,
        // and a biz parameter may be appended to the query.
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(originalUri.getScheme())
                .authority(originalUri.getAuthority())
                .query(originalUri.getQuery())
                .fragment(originalUri.getFragment());

        // Suffixes are added in a fixed order: ".krtimg", "_q<q>", "_alpha", resize token,
        // "_variant", "_group", then the size suffix. For example, "/a/b.jpg" with q 75 and
        // nothing else set becomes "/a/b.jpg.krtimg_q75" followed by the size suffix.
        String path = originalUri.getPath() + KRT_SUFFIX;

        int q = KrtConfig.getQuality();
        if (q > 0) {
            path = path + "_q" + q;
        }

        // The alpha flag comes from the hook when it supplies one, otherwise from
        // KrtConfig.useAlpha.
        Object alphaApply = PatchProxy.apply(null, KrtConfig.class, "12");
        boolean isUseAlpha = alphaApply != PatchProxyResult.class
                ? ((Boolean) alphaApply).booleanValue() : KrtConfig.useAlpha.get();
        if (isUseAlpha) {
            path = path + "_alpha";
        }

        // When the request sets no CDN resize mode, MFIT is used. The size then counts as a local
        // resize parameter or a view dimension, which buildResizeParam handles differently from an
        // explicit CDN_PARAM.
        CdnResizeMode resizeMode = KrtImageRequest.getCdnResizeMode(imageRequest);
        if (resizeMode == CdnResizeMode.NONE) {
            ResizeDimensionOrigin resizeDimensionOrigin = KrtConfig.hasLocalResizeParam(imageRequest) ?
                    ResizeDimensionOrigin.LOCAL_RESIZE_PARAM : ResizeDimensionOrigin.VIEW_DIMENSION;
            resizeMode = CdnResizeMode.MFIT;
            path = path + this.buildResizeParam(KrtImageRequest.getWidth(imageRequest), KrtImageRequest.getHeight(imageRequest), resizeMode, resizeDimensionOrigin);
        } else {
            path = path + this.buildResizeParam(KrtImageRequest.getWidth(imageRequest), KrtImageRequest.getHeight(imageRequest), KrtImageRequest.getCdnResizeMode(imageRequest), ResizeDimensionOrigin.CDN_PARAM);
        }

        String variant = KrtConfig.getVariant();
        if (!variant.isEmpty()) {
            path = path + "_" + variant;
        }

        String group = KrtConfig.getGroup();
        if (!group.isEmpty()) {
            path = path + "_" + group;
        }

        // The size suffix is computed from the same width and height that were used for the resize
        // token.
        builder.path(path + KrtConfig.getSizeSuffix(KrtImageRequest.getWidth(imageRequest), KrtImageRequest.getHeight(imageRequest)));

        // The biz query parameter is appended only when the caller context carries a non-empty
        // bizFt.
        if (callerContextObj instanceof ImageCallerContext) {
            ImageCallerContext callerContext = (ImageCallerContext) callerContextObj;
            if (callerContext.bizFt != null && !callerContext.bizFt.isEmpty()) {
                builder.appendQueryParameter("biz", callerContext.bizFt);
            }
        }


        return builder.build();
    }

    /**
     * Chooses the width and height for the resize token from the request size and KrtConfig; any
     * branch that yields no usable size returns an empty string, so nothing is appended.
     */
    public final String buildResizeParam(int oWidth, int oHeight, CdnResizeMode cdnResizeMode, ResizeDimensionOrigin resizeDimensionOrigin) {
        if (PatchProxy.isSupport(OkHttpImageFetcher.class)) {
            Object apply = PatchProxy.applyFourRefs(oWidth, oHeight, cdnResizeMode, resizeDimensionOrigin, this, OkHttpImageFetcher.class, "12");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
        }

        // The larger side drives the bucket size, so 0x0 or negative sizes produce no token.
        int max = Math.max(oWidth, oHeight);
        if (max <= 0) {
            return "";
        }

        int r = KrtConfig.getResizeSize(max);
        if (r <= 0) {
            return "";
        }

        int reqWidth;
        int reqHeight;
        // A local resize parameter always gives a square r x r token. A view dimension gives one
        // only when view-dimension resize is enabled; otherwise it falls through to the final
        // empty result.
        if (resizeDimensionOrigin == ResizeDimensionOrigin.LOCAL_RESIZE_PARAM
                || KrtConfig.isViewDimensionResizeEnabled() && resizeDimensionOrigin == ResizeDimensionOrigin.VIEW_DIMENSION) {
            return String.format("_%dx%d%s", r, r, CdnResizeModeHelper.getResizeType(cdnResizeMode).getValue());
        } else if (resizeDimensionOrigin == ResizeDimensionOrigin.CDN_PARAM) {
            reqWidth = oWidth;
            reqHeight = oHeight;
            if (!KrtConfig.keepsCdnResizeSize()) {
                r = KrtConfig.getCdnResizeSize(max);
            }

            // Size-fixed modes keep the requested width and height. Otherwise a missing side
            // becomes -1; for example, 0x400 with r = 480 gives -1x480, and 300x400 gives 480x480.
            if (!CdnResizeModeHelper.isSizeFixed(cdnResizeMode) && r > 0) {
                if (oWidth <= 0) {
                    reqWidth = -1;
                    reqHeight = r;
                } else if (oHeight <= 0) {
                    reqWidth = r;
                    reqHeight = -1;
                } else {
                    reqWidth = r;
                    reqHeight = r;
                }
            }
        } else {
            return "";
        }

        return this.buildResizeSuffix(reqWidth, reqHeight, cdnResizeMode);
    }


    /**
     * Cancels the OkHttp call when the producer context asks for cancellation.
     */
    private class CancellationCallbacks extends BaseProducerContextCallbacks {
        private final Call call;
        private final OkHttpClient httpClient;

        private CancellationCallbacks(Call call, OkHttpClient httpClient) {
            this.call = call;
            this.httpClient = httpClient;
        }

        @Override
        public void onCancellationRequested() {
            if (PatchProxy.applyVoid(this, CancellationCallbacks.class, "1")) {
                return;
            }
            // On the main thread the cancel is handed to the client's dispatcher executor through
            // CancelCallRunnable, so the main thread never runs call.cancel() itself.
            Looper currentLooper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            if (currentLooper != mainLooper) {
                // The lock on the call is required for notifyAll, which wakes threads waiting on
                // the call's monitor when the Hodor notify-on-cancel switch is on.
                synchronized (call) {
                    call.cancel();
                    if (ConfigManager.isHodorEnabled() && ConfigManager.isNotifyOnCancelEnabled()) {
                        call.notifyAll();
                    }

                }
            } else {
                ExecutorService service = httpClient.dispatcher().executorService();
                Call finalCall = call;

                service.execute(new CancelCallRunnable(finalCall));
            }

        }
    }

    /**
     * Turns OkHttp results into pipeline callbacks and fills the fetch statistics on OkHttp's
     * callback thread.
     */
    private class ResponseCallback implements okhttp3.Callback {
        private NetworkFetcher.Callback consumer;
        private ImageFetchState context;
        private ImageHttpStatistics statistics;
        public ResponseCallback(NetworkFetcher.Callback responseConsumer, ImageFetchState context, ImageHttpStatistics statistics) {
            this.consumer = responseConsumer;
            this.context = context;
            this.statistics = statistics;
        }

        @Override
        public void onFailure(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull IOException e) {
            if (PatchProxy.applyVoidTwoRefs(call, e, this, ResponseCallback.class, "2")) {
                return;
            }
            // Network errors go through notifyFailure, which reports a cancellation instead when
            // the call was cancelled.
            this.notifyFailure(call, e);
        }

        @Override
        public void onResponse(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull Response response) {
            if (PatchProxy.applyVoidTwoRefs(call, response, this, ResponseCallback.class, "1")) {
                return;
            }

            // responseTime is taken before the header parsing, so it marks when the response
            // arrived, not when processing ended.
            statistics.mHodorTimeStampInfo.responseTime = System.currentTimeMillis();

            if (ConfigManager.isHodorEnabled()) {
                fillHodorTimeStampInfoFromResponseHeader(statistics, response);
            }

            Exception exception = null;
            // The body is required to be non-null here; checkNotNull throws for a null body.
            ResponseBody responseBody = response.body();
            com.facebook.common.internal.Preconditions.checkNotNull(responseBody);

            // try-with-resources closes the body when the block ends, so consumer.onResponse must
            // read the stream completely before it returns.
            try (ResponseBody closingBody = responseBody) {
                // A cancelled call is treated like an unsuccessful response even when the status
                // is 2xx.
                if (response.isSuccessful() && !call.isCanceled()) {
                    if (!PatchProxy.applyVoidOneRefs(context, OkHttpImageFetcher.this, BaseImageFetcher.class, "4")) {
                        context.statistics.mMillisResponse = SystemClock.elapsedRealtime();
                    }
                    try {

                        // The body is also stored on the fetch state, where onImageFetched closes
                        // it and clears the field.
                        context.responseBody = responseBody;

                        if (response.header("Content-Length") != null) {

                            NetworkRequestInfo requestInfo;
                            // With alternative CDNs, the length goes to the newest request info in
                            // the list; otherwise, or when the list is empty, it goes to the
                            // single request info.
                            if (ConfigManager.isAlternativeCdnEnabled() && statistics.mRequestInfoList.size() > 0) {
                                List<NetworkRequestInfo> requestInfos = statistics.mRequestInfoList;
                                requestInfo = requestInfos.get(requestInfos.size() - 1);
                            } else {
                                requestInfo = statistics.mRequestInfo;
                            }

                            requestInfo.mContentLength = Long.parseLong(response.header("Content-Length"));
                        }


                        // The cache header is read first as "X-Ks-Cache" and then in lowercase;
                        // the result is stored as the lowercase enum name, such as "hit".
                        CdnCacheType cacheType = parseCacheType(response.header("X-Ks-Cache"));
                        if (cacheType == CdnCacheType.UNKNOWN) {
                            cacheType = OkHttpImageFetcher.this.parseCacheType(response.header("X-Ks-Cache".toLowerCase()));
                        }
                        statistics.mCdnCache = cacheType.toString().toLowerCase();
                        statistics.mImageOrigin = response.header("x-amz-meta-imaginary-from");

                        // contentLength is cast to int, and OkHttp reports -1 when the length is
                        // unknown.
                        consumer.onResponse(responseBody.byteStream(), (int) responseBody.contentLength());
                    } catch (Exception e) {
                        exception = e;
                    }
                } else {
                    // A non-2xx status or a cancelled call becomes an OkHttpException built from
                    // the response.
                    exception = new OkHttpException(response);
                }
            }

            // Failure is reported only after the body has been closed, and at most once per
            // response.
            if (exception != null) {
                this.notifyFailure(call, exception);
            }

        }

        /**
         * Routes every error to exactly one callback: onCancellation when the call was cancelled,
         * otherwise onFailure with the exception.
         */
        private void notifyFailure(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull Exception ex) {
            if (PatchProxy.applyVoidTwoRefs(call, ex, this, ResponseCallback.class, "3")) {
                return;
            }
            if (call.isCanceled()) {
                consumer.onCancellation();
            } else {
                consumer.onFailure(ex);
            }

        }
    }


}
