/*
 * Extends KwaiImageView so that, while DayNightSwitch is enabled, image addresses are rewritten
 * through DayNightUrlHelper.convertUrl before loading. If the rewritten address fails with an HTTP
 * 404 cause, the view loads the address as given instead. The single-URL paths (bindUrl,
 * buildImageRequest) and bindUrls attach a FallbackControllerListener that holds the unconverted
 * input. On a 404 that listener rebinds the input and records it in fallbackUrl or fallbackUrls.
 * The isFallback checks read those fields, so a later bind of the same input skips conversion.
 * Most methods first offer the call to PatchProxy and return its result when it supplies one.
 */
package com.kwai.framework.ui.daynight;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.facebook.imagepipeline.request.ImageRequest;
import com.kuaishou.webkit.URLUtil;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.image.network.OkHttpException;
import com.velbeno.utility.Log;

import app.image.events.ImageRequestListener;
import app.image.events.NoOpImageListener;

import com.facebook.imagepipeline.image.ImageInfo;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import theme.DayNightSwitch;
import daynight.DayNightUrlHelper;

import utils.CollectionUtils;
import textutil.TabViewProvider;

/**
 * 开关开启时加载转换后的图片地址，若返回 404 则回退到原始地址。
 */
public class DayNightCompatImageView extends KwaiImageView {

    // 已回退的原始地址，再次加载时不再转换
    public String fallbackUrl = null;
    /**
     * This is the multi-URL set that was rebound unconverted after a 404. The code here sets it
     * only in FallbackControllerListener.onFailure. It is matched with Arrays.equals, so
     * element-wise CDNUrl equality decides whether later arrays skip conversion.
     */
    public CDNUrl[] fallbackUrls = null;

    public DayNightCompatImageView(Context context) {
        super(context);
    }

    public DayNightCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null-tolerant wrapper around URLUtil.isNetworkUrl. A null url gives false, so the
     * bindUrl(null) that bindUrls makes for an empty array falls through to the superclass.
     */
    public final boolean isNetworkUrl(String url) {
        Object result = PatchProxy.applyOneRefs(url, this, DayNightCompatImageView.class, "8");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (url == null) {
            return false;
        }
        return URLUtil.isNetworkUrl(url);
    }

    /**
     * True only when url equals the address recorded after a 404. While fallbackUrl is null
     * nothing matches, so every network URL is converted.
     */
    public final boolean isFallbackUrl(String url) {
        Object result = PatchProxy.applyOneRefs(url, this, DayNightCompatImageView.class, "9");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return this.fallbackUrl != null && this.fallbackUrl.equals(url);
    }

    /**
     * Array form of the same check. It is true when fallbackUrls is set and urls has the same
     * length with pairwise-equal elements; a null urls gives false.
     */
    public final boolean isFallbackUrls(CDNUrl[] urls) {
        Object result = PatchProxy.applyOneRefs(urls, this, DayNightCompatImageView.class, "10");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return this.fallbackUrls != null && Arrays.equals(this.fallbackUrls, urls);
    }

    /**
     * Converts only when all three tests hold: url is a network URL, the switch is on, and url is
     * not the recorded fallback. Example: after a 404 on the converted form of X, fallbackUrl
     * becomes X, so a later bindUrl(X) goes straight to super.bindUrl. Width and height are passed
     * as 0.
     */
    @Override
    public void bindUrl(String url) {
        if (PatchProxy.applyVoidOneRefs(url, this, DayNightCompatImageView.class, "2")) {
            return;
        }
        if (isNetworkUrl(url) && DayNightSwitch.isEnabled() && !isFallbackUrl(url)) {
            // The listener keeps the unconverted url so that onFailure can reload it.
            bindUri(Uri.parse(DayNightUrlHelper.convertUrl(url)), 0, 0, new FallbackControllerListener(url, 0, 0));
        } else {
            super.bindUrl(url);
        }
    }

    /**
     * Arrays of zero or one element are routed to bindUrl; an empty array becomes bindUrl(null).
     * Longer arrays skip the isNetworkUrl test, so every element's mUrl goes through convertUrl.
     */
    @Override
    public void bindUrls(@NonNull CDNUrl[] cdnUrls) {
        if (PatchProxy.applyVoidOneRefs(cdnUrls, this, DayNightCompatImageView.class, "3")) {
            return;
        }
        if (cdnUrls.length <= 1) {
            bindUrl(cdnUrls.length > 0 ? cdnUrls[0].mUrl : null);
        } else {
            if (DayNightSwitch.isEnabled() && !isFallbackUrls(cdnUrls)) {
                CDNUrl[] convertedUrls = new CDNUrl[cdnUrls.length];
                for (int i = 0; i < cdnUrls.length; i++) {
                    // Rewriting a copy made by the CDNUrl copy constructor leaves the caller's
                    // array untouched. The listener below receives those untouched originals as
                    // its fallback list.
                    CDNUrl cdnUrl = new CDNUrl(cdnUrls[i]);
                    cdnUrl.mUrl = DayNightUrlHelper.convertUrl(cdnUrl.mUrl);
                    convertedUrls[i] = cdnUrl;
                }
                // This calls the superclass method directly. This class's own bindUrlsWithListener
                // would run convertUrl over the already converted copies a second time.
                super.bindUrlsWithListener(convertedUrls, new FallbackControllerListener(CollectionUtils.asList(cdnUrls), 0, 0));
            } else {
                super.bindUrls(cdnUrls);
            }
        }
    }

    /**
     * Applies the same copy-and-convert rule as bindUrls but keeps the caller's listener, so no
     * 404 fallback is attached here. A failure of the converted URLs reaches only that listener.
     * An empty array yields an empty converted array.
     */
    @Override
    public void bindUrlsWithListener(@NonNull CDNUrl[] array, ImageRequestListener<ImageInfo> imageRequestListener) {
        if (PatchProxy.applyVoidTwoRefs(array, imageRequestListener, this, DayNightCompatImageView.class, "6")) {
            return;
        }
        if (DayNightSwitch.isEnabled() && !isFallbackUrls(array)) {
            CDNUrl[] convertedUrls = new CDNUrl[array.length];
            for (int i = 0; i < array.length; i++) {
                CDNUrl cdnUrl = new CDNUrl(array[i]);
                cdnUrl.mUrl = DayNightUrlHelper.convertUrl(cdnUrl.mUrl);
                convertedUrls[i] = cdnUrl;
            }
            super.bindUrlsWithListener(convertedUrls, imageRequestListener);
        } else {
            super.bindUrlsWithListener(array, imageRequestListener);
        }
    }

    /**
     * Uses the same three-part test as bindUrl, applied to uri.toString(). When the test passes,
     * the converted address is parsed with TabViewProvider.parseUri and bound at the requested
     * width and height, and the request that bindUri returns replaces one built from uri.
     * Otherwise the superclass builds the request from the unchanged uri.
     */
    @Override
    public ImageRequest buildImageRequest(@NonNull Uri uri, int width, int height) {
        if (PatchProxy.isSupport(DayNightCompatImageView.class)) {
            Object result = PatchProxy.applyThreeRefs(uri, width, height, this, DayNightCompatImageView.class, "7");
            if (result != PatchProxyResult.class) {
                return (ImageRequest) result;
            }
        }
        String url = uri.toString();

        if (isNetworkUrl(url) && DayNightSwitch.isEnabled() && !isFallbackUrl(url)) {
            return bindUri(
                    TabViewProvider.parseUri(DayNightUrlHelper.convertUrl(url)),
                    width, height, new FallbackControllerListener(url, width, height));
        }
        return super.buildImageRequest(uri, width, height);
    }

    /**
     * Holds what to restore if the converted load fails. One of the two constructors sets either a
     * single url or a CDNUrl list, plus the size to reload with. onFailure uses url when it is
     * non-empty and only otherwise the list.
     */
    public final class FallbackControllerListener extends NoOpImageListener<ImageInfo> {
        public String url;
        public List<CDNUrl> urlList;
        public int width;
        public int height;

        public FallbackControllerListener(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public FallbackControllerListener(List<CDNUrl> urlList, int width, int height) {
            this.urlList = urlList;
            this.width = width;
            this.height = height;
        }

        /**
         * Every failure is logged, but only a 404 triggers a reload; other errors leave the failed
         * converted load as it is. The reload passes a null listener, so a failure of the original
         * address does not start another fallback. Storing the original makes later binds of the
         * same input skip conversion.
         */
        @Override
        public void onFailure(String id, Throwable throwable) {
            if (PatchProxy.applyVoidTwoRefs(id, throwable, this, FallbackControllerListener.class, "1")) {
                return;
            }
            boolean isNotFound = is404Error(throwable);
            Log.logThrowable("DayNightCompatImageView", "FallbackControllerListener id=" + id + " isNotFound=" + isNotFound, throwable);
            if (!isNotFound) {
                Log.d("DayNightCompatImageView", "is other error, ignore it ");
                return;
            }
            if (!TextUtils.isEmpty(url)) {
                bindUri(Uri.parse(url), this.width, this.height, null);
                fallbackUrl = url;
            } else if (urlList != null) {
                // The array is presized to the list, so toArray fills it. That same array is both
                // bound and stored, and isFallbackUrls later compares against exactly what was
                // rebound.
                CDNUrl[] array = new CDNUrl[urlList.size()];
                bindUrlsWithSize(urlList.toArray(array), null, this.width, this.height);
                fallbackUrls = array;
            }
        }

        /**
         * A 404 is recognised only when the throwable is an IOException whose direct cause is an
         * OkHttpException with code 404. A 404 wrapped more deeply, or thrown directly, counts as
         * another error.
         */
        private boolean is404Error(Throwable throwable) {
            Object result = PatchProxy.applyOneRefs(throwable, DayNightCompatImageView.this, DayNightCompatImageView.class, "12");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            boolean isNotFound = false;
            if (throwable instanceof IOException) {
                Throwable cause = throwable.getCause();
                // 404 错误
                if (cause instanceof OkHttpException && ((OkHttpException) cause).code() == 404) {
                    isNotFound = true;
                }
            }
            return isNotFound;
        }
    }
}
