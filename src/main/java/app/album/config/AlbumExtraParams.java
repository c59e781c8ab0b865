/*
 * Carries extra settings for an album page: tab providers, a container, an AlbumPageConfig, a
 * Bundle of extras and a BitmapAnalyzer. Instances are built through Companion.newBuilder() and
 * Builder.build(). Only the extras Bundle and the page config survive a trip through a Bundle:
 * writeToBundle stores the first as a nested bundle and the second as JSON through
 * JsonConverterHolder, and Companion.fromBundle reads both back into a fresh Builder. Each
 * PatchProxy call can return a replacement result: anything other than PatchProxyResult.class, or
 * true for the void forms. When it does, the method returns that result instead of running its own
 * body.
 */
package app.album.config;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import json.JsonConverterHolder;

public final class AlbumExtraParams {
    public static final Companion Companion = new Companion();
    public AlbumContainer defaultContainer;
    public List<AlbumTabProvider> tabs;
    public List<AlbumTabProvider> bottomTabs;
    public AlbumContainer container;
    public AlbumPageConfig pageConfig;
    public Bundle extras;
    public BitmapAnalyzer callback;

    /**
     * Copies the builder's references, so the tab lists are the builder's own ArrayList instances
     * and later changes made to them through the builder show up here too.
     */
    public AlbumExtraParams(Builder builder) {
        this.tabs = builder.tabs;
        this.bottomTabs = builder.bottomTabs;
        this.container = builder.container;
        this.pageConfig = builder.pageConfig;
        this.extras = builder.extras;
        this.callback = builder.callback;
    }

    public final AlbumPageConfig getPageConfig() {
        return pageConfig;
    }

    public final Bundle getExtras() {
        return extras;
    }

    public final AlbumContainer getDefaultContainer() {
        return defaultContainer;
    }

    public final BitmapAnalyzer getCallback() {
        return callback;
    }

    /**
     * The nested bundle is stored even when extras is null. The page config key is written only
     * for a non-null pageConfig, so fromBundle leaves pageConfig null when it was null here.
     */
    public final void writeToBundle(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, AlbumExtraParams.class, "1")) {
            return;
        }
        bundle.putBundle("album_extra_param", extras);
        if (pageConfig != null) {
            bundle.putString("custom_option_bottom_banner_key", JsonConverterHolder.get().toJson(pageConfig));
        }
    }

    public final void setCallback(BitmapAnalyzer bitmapAnalyzer) {
        this.callback = bitmapAnalyzer;
    }

    public static final class Builder {
        public final List<AlbumTabProvider> tabs = new ArrayList();
        public final List<AlbumTabProvider> bottomTabs = new ArrayList();
        public AlbumContainer container;
        public AlbumPageConfig pageConfig;
        public Bundle extras;
        public BitmapAnalyzer callback;

        public final AlbumExtraParams build() {
            Object apply = PatchProxy.apply(null, this, Builder.class, "4");
            return apply != PatchProxyResult.class ? (AlbumExtraParams) apply : new AlbumExtraParams(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final Builder newBuilder() {
            Object apply = PatchProxy.apply(null, this, Companion.class, "1");
            return apply != PatchProxyResult.class ? (Builder) apply : new Builder();
        }

        /**
         * Rebuilds from a Bundle written by writeToBundle. tabs and bottomTabs come back as empty
         * lists, and container and callback come back null, because writeToBundle stores none of
         * them.
         */
        public final AlbumExtraParams fromBundle(Bundle bundle) {
            Object applyOneRefs = PatchProxy.applyOneRefs(bundle, this, Companion.class, "2");
            if (applyOneRefs != PatchProxyResult.class) {
                return (AlbumExtraParams) applyOneRefs;
            }
            Builder newBuilder = new Builder();
            Bundle bundle2 = bundle.getBundle("album_extra_param");
            if (bundle2 != null) {
                Object applyOneRefs2 = PatchProxy.applyOneRefs(bundle2, newBuilder, Builder.class, "3");
                Builder extrasBuilder;
                if (applyOneRefs2 != PatchProxyResult.class) {
                    extrasBuilder = (Builder) applyOneRefs2;
                } else {
                    newBuilder.extras = bundle2;
                    extrasBuilder = newBuilder;
                }
                // the built instance is not used
                extrasBuilder.build();
            }
            String string = bundle.getString("custom_option_bottom_banner_key");
            if (string != null) {
                newBuilder.pageConfig = JsonConverterHolder.get().fromJson(string, AlbumPageConfig.class);
            }
            return newBuilder.build();
        }
    }
}
