/*
 * Assembles the parts of a recommendation page from a Builder and exposes its settings. The
 * constructor builds a component registry and picks a user listener, using a network request when
 * none is given. It wraps that listener in a processor on the page model, chooses a stat helper
 * and an interceptor, and copies the options. It then wires the stat helper to a new logger. The
 * options getters first ask PatchProxy, whose non-sentinel result replaces their own. Otherwise
 * they read PageOptions and fall back to 0, false or -1 when the options or a value are absent.
 */
package app.rentarel.recommend;

import streams.EventStream;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.trello.rxlifecycle3.android.FragmentEvent;

import com.velbeno.gifshow.pymk.log.PymkLogger;
import com.velbeno.gifshow.pymk.net.PymkNetRequest;

import app.recommend.RecommendUserListener;
import app.recommend.RecommendUserProcessor;

import paging.PageInfo;
import paging.StatHelper;

import event.PageEventSource;
import event.PageInterceptor;

import logging.PageLogParams;

import subject.PhotoStateValue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import app.util.BiValueHolder;
import app.value.ObservableValue;

import org.json.JSONObject;

import pymk.PymkPageModel;

public class PymkPresenter {
    public int pageType;
    public boolean autoRefresh;
    public boolean isSilent;
    /**
     * Copied from the builder and passed, with the model's page index, into the logger's paging
     * parameters.
     */
    public int pageCount;


    public EventStream<FragmentEvent> lifecycle;

    public PageInfo pageInfo;
    public PymkPageModel pageModel;
    /**
     * Shared with the page model, which the constructor points at this same instance.
     */
    public PageState state;
    public ComponentRegistry registry;
    public StatHelper statHelper;
    public PageEventSource dispatcher;

    public PageOptions options;
    /**
     * Null when the builder supplies none and the page model has no page id; the logger receives
     * it as is.
     */
    public PageInterceptor interceptor;
    public ObservableValue<JSONObject> extraParams;
    public BiValueHolder<Boolean, Boolean> filter;

    /**
     * Created only when the builder sets withSubject; otherwise it stays null.
     */
    public PhotoStateValue<Boolean> subject;
    public ObservableValue<Boolean> cancelFlag;
    public ObservableValue<Boolean> firstPageFlag;
    public ObservableValue<Boolean> refreshFlag;
    public ObservableValue<Boolean> loadMoreFlag;

    public int getPageType() {
        return this.pageType;
    }

    public PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public PymkPageModel getPageModel() {
        return this.pageModel;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * The PatchProxy call comes first: any result other than the PatchProxyResult.class sentinel
     * is returned in place of the options value. The options value is 0 when no options were
     * built.
     */
    public int getMinCount() {
        Object r = PatchProxy.apply(null, this, PymkPresenter.class, "4");

        if (r != PatchProxyResult.class) {
            return ((Number) (r)).intValue();
        }
        PageOptions options = this.options;
        return options != null ? options.minCount : 0;
    }

    public int getMaxCount() {
        Object r = PatchProxy.apply(null, this, PymkPresenter.class, "5");

        if (r != PatchProxyResult.class) {
            return ((Number) (r)).intValue();
        }
        PageOptions options = this.options;
        return options != null ? options.maxCount : 0;
    }

    public boolean isForceRefresh() {
        Object r = PatchProxy.apply(null, this, PymkPresenter.class, "3");

        if (r != PatchProxyResult.class) {
            return ((Boolean) (r)).booleanValue();
        }
        PageOptions options = this.options;
        return options != null && options.forceRefresh;
    }

    public boolean isEnabled() {
        Object r = PatchProxy.apply(null, this, PymkPresenter.class, "2");

        if (r != PatchProxyResult.class) {
            return ((Boolean) (r)).booleanValue();
        }
        PageOptions options = this.options;
        return options != null && options.enabled;
    }

    /**
     * True only when options exist and their empty observable is set and holds true. A second
     * PatchProxy hook on PageOptions may decide instead.
     */
    public boolean isEmpty() {
        Object r = PatchProxy.apply(null, this, PymkPresenter.class, "10");

        if (r != PatchProxyResult.class) {
            return ((Boolean) (r)).booleanValue();
        }
        PageOptions options = this.options;
        if (options != null) {
            Objects.requireNonNull(options);
            Object r2 = PatchProxy.apply(null, options, PageOptions.class, "3");



            boolean isEmpty = false;

            if (r2 != PatchProxyResult.class) {
                isEmpty = (boolean) (r2);
            } else {
                isEmpty = options.empty != null && options.empty.get();
            }

            if (isEmpty) return true;
        }
        return false;
    }

    /**
     * Same shape as isEmpty, but reads the loaded observable.
     */
    public boolean isLoaded() {
        Object r = PatchProxy.apply(null, this, PymkPresenter.class, "14");

        if (r != PatchProxyResult.class) {
            return ((Boolean) (r)).booleanValue();
        }
        PageOptions options = this.options;
        if (options != null) {
            Objects.requireNonNull(options);
            Object r2 = PatchProxy.apply(null, options, PageOptions.class, "7");

            boolean loaded = false;

            if (r2 != PatchProxyResult.class) {
                loaded = (boolean) (r2);
            } else {
                loaded = options.loaded != null && options.loaded.get();
            }

            if (loaded) return true;
        }
        return false;
    }

    /**
     * Returns -1, distinct from a real zero count, when either the options or their count
     * observable is missing.
     */
    public int getCount() {
        Object r = PatchProxy.apply(null, this, PymkPresenter.class, "12");

        if (r != PatchProxyResult.class) {
            return ((Number) (r)).intValue();
        }
        PageOptions options = this.options;
        if (options != null) {
            Objects.requireNonNull(options);
            Object r2 = PatchProxy.apply(null, options, PageOptions.class, "5");

            if (r2 != PatchProxyResult.class) {
                return ((Number) (r2)).intValue();
            }

            if (options.count != null) {
                return options.count.get();
            }
        }
        return -1;
    }

    /**
     * Same fallback as getCount: -1 without options or without a total observable.
     */
    public int getTotal() {
        Object r = PatchProxy.apply(null, this, PymkPresenter.class, "11");

        if (r != PatchProxyResult.class) {
            return ((Number) (r)).intValue();
        }
        PageOptions options = this.options;
        if (options != null) {
            Objects.requireNonNull(options);
            Object r2 = PatchProxy.apply(null, options, PageOptions.class, "4");

            if (r2 != PatchProxyResult.class) {
                return ((Number) (r2)).intValue();
            }

            if (options.total != null) {
                return options.total.get();
            }
        }
        return -1;
    }

    /**
     * Order matters here. The registry is built before the listener reads it, and the page model
     * must be non-null before the processor is assigned. The interceptor, extra params and
     * lifecycle must all be set before the stat helper and logger are wired at the end.
     */
    public PymkPresenter(Builder builder) {
        this.state = builder.state;

        ComponentRegistry registry;

        ComponentRegistry.Builder registryBuilder = builder.registryBuilder;

        // The registry builder is required; a missing one throws here.
        Objects.requireNonNull(registryBuilder);
        Object r = PatchProxy.apply(null, registryBuilder, ComponentRegistry.Builder.class, "4");

        if (r != PatchProxyResult.class) {
            registry = (ComponentRegistry) (r);
        } else {
            registry = new ComponentRegistry(registryBuilder);
        }

        this.registry = registry;
        this.loadMoreFlag = builder.loadMoreFlag;

        this.pageModel = builder.pageModel;

        this.firstPageFlag = builder.firstPageFlag;
        this.refreshFlag = builder.refreshFlag;

        RecommendUserListener listener;


        // Without a supplied listener, users are fetched through the network request
        if (builder.listener == null) {
            boolean pageEnabled = builder.pageEnabled;

            ObservableValue<Boolean> loadedFlag = builder.loadedFlag;
            ComponentRegistry componentRegistry = this.registry;
            Objects.requireNonNull(componentRegistry);
            // hasMore is true only when slot 12 is registered. ComponentRegistry.Builder(false)
            // gives true; Builder(true) gives false.
            Object r2 = PatchProxy.apply(null, componentRegistry, ComponentRegistry.class, "2");

            boolean hasMore;

            if (r2 != PatchProxyResult.class) {
                hasMore = ((Boolean) (r2)).booleanValue();
            } else {
                hasMore = componentRegistry.components.containsKey(12);
            }

            ObservableValue<Boolean> firstPageFlag = builder.firstPageFlag;
            listener = new PymkNetRequest(pageEnabled, loadedFlag, hasMore, firstPageFlag);

        } else {
            listener = builder.listener;
        }

        PymkPageModel model = this.pageModel;
        RecommendUserProcessor processor = new RecommendUserProcessor(listener);
        PageState pageState = this.state;
        // The processor wraps whichever listener was chosen, and the model receives it along with
        // the shared page state. A null page model throws here.
        model.processor = processor;
        model.state = pageState;

        this.pageType = builder.pageType;
        this.pageInfo = builder.pageInfo;
        this.pageCount = builder.pageCount;
        StatHelper statHelper = builder.statHelper;

        // A supplied stat helper is reused; otherwise a fresh one is made. Either way it is wired
        // to this presenter below.
        if (statHelper != null) {
            this.statHelper = statHelper;
        } else {
            this.statHelper = new StatHelper();
        }

        this.autoRefresh = builder.autoRefresh;

        PageInterceptor interceptor;

        PymkPageModel pymkPageModel = this.pageModel;

        // A supplied interceptor takes precedence. Without one, PageLogInterceptor is used only if
        // the page model exists and has a non-empty page id; otherwise there is no interceptor.
        if (builder.interceptor != null) {
            interceptor = builder.interceptor;
        } else if (pymkPageModel == null || TextUtils.isEmpty(pymkPageModel.getPageId())) {
            interceptor = null;
        } else {
            interceptor = new PageLogInterceptor(this);
        }

        this.interceptor = interceptor;

        // Always a new event source, later handed to the logger.
        this.dispatcher = new PageEventSource();
        this.extraParams = builder.extraParams;

        // Without an options builder, options stays null and the getters above return their
        // defaults.
        PageOptions.Builder builder2 = builder.optionsBuilder;
        if (builder2 != null) {
            Objects.requireNonNull(builder2);

            Object r2 = PatchProxy.apply(null, builder2, PageOptions.Builder.class, "2");

            PageOptions options;
            if (r2 != PatchProxyResult.class) {
                options = (PageOptions) (r2);
            } else {
                options = new PageOptions(builder2);
            }

            this.options = options;
        }
        this.filter = builder.filter;
        this.cancelFlag = builder.cancelFlag;
        this.isSilent = builder.isSilent;
        if (builder.withSubject) {
            this.subject = PhotoStateValue.create();
        }

        this.lifecycle = builder.lifecycle;

        StatHelper statHelper2 = this.statHelper;

        Objects.requireNonNull(statHelper2);
        // If the PatchProxy hook reports that it handled this step, the constructor returns here.
        // The stat helper then gets no presenter, model or logger from this code.
        if (PatchProxy.applyVoidOneRefs(this, statHelper2, StatHelper.class, "14")) return;
        // The helper needs presenter and model set before attachStatHelper and the paging reads
        // that follow.
        statHelper2.presenter = this;
        statHelper2.pageModel = getPageModel();
        statHelper2.pageModel.attachStatHelper(statHelper2);
        int pageIndex = statHelper2.pageModel.getPageIndex();
        int pageCount = statHelper2.presenter.getPageCount();
        PageLogParams pageLogParams = new PageLogParams(pageIndex, pageCount, null);
        pageLogParams.extraParams = this.extraParams;

        PageEventSource pageEventSource = this.dispatcher;
        EventStream<FragmentEvent> lifecycle = this.lifecycle;

        PymkLogger logger;
        ArrayList<WeakReference<PymkLogger>> instances = PymkLogger.instances;

        // PatchProxy may supply the logger. Otherwise a new one is built on the dispatcher and
        // lifecycle stream, with its flag set to true.
        Object r3 = PatchProxy.applyThreeRefs(pageLogParams, pageEventSource, lifecycle, null, PymkLogger.class, "1");

        if (r3 != PatchProxyResult.class) {
            logger = (PymkLogger) (r3);
        } else {
            logger = new PymkLogger(pageLogParams, pageEventSource, true, lifecycle);
        }

        statHelper2.logger = logger;
        // Receives the interceptor chosen above, which may be null.
        logger.interceptor = this.interceptor;

        statHelper2.logger.setPageIndex(statHelper2.pageModel.getPageIndex());

        // Seeds the logger with the model's page size and total count as they stand at
        // construction.
        statHelper2.logger.setPaging(statHelper2.pageModel.getPageSize(), statHelper2.pageModel.getTotalCount());

    }

    /**
     * Mutable bag of inputs that the PymkPresenter constructor reads once. registryBuilder and
     * pageModel must be set. listener, statHelper and interceptor may be null and are then
     * defaulted; a null optionsBuilder leaves the options absent.
     */
    public static class Builder {
        public int pageType;
        public boolean autoRefresh;
        public boolean isSilent;

        public boolean pageEnabled;
        public int pageCount;
        /**
         * When true, the constructor creates a fresh PhotoStateValue for subject.
         */
        public boolean withSubject;

        public EventStream<FragmentEvent> lifecycle;
        public PageInfo pageInfo;
        public PymkPageModel pageModel;
        public PageOptions.Builder optionsBuilder;
        public PageState state;
        public ComponentRegistry.Builder registryBuilder;
        public StatHelper statHelper;
        public PageInterceptor interceptor;
        public ObservableValue<JSONObject> extraParams;
        public BiValueHolder<Boolean, Boolean> filter;
        public ObservableValue<Boolean> cancelFlag;
        /**
         * When null, the constructor builds a PymkNetRequest from pageEnabled, loadedFlag,
         * firstPageFlag and the registry's slot 12.
         */
        public RecommendUserListener listener;
        public ObservableValue<Boolean> loadedFlag;
        public ObservableValue<Boolean> firstPageFlag;
        public ObservableValue<Boolean> refreshFlag;
        public ObservableValue<Boolean> loadMoreFlag;
    }
}
