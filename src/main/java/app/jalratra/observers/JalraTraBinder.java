/*
 * Fills an AccessorMap with name and type keys for one JalraTraHolder, each key backed by an
 * accessor that reads or writes a holder field on demand. addAccessors is the main path. It casts
 * the target and registers the holder's entries in a fixed order. For each nested context the
 * holder carries, it first registers the context by its class and then, when the context is
 * non-null, hands the same map to that context's own binder so its entries land alongside.
 * createAccessors and init pass this binder to ServiceBinderHelper.
 */
package app.jalratra.observers;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import app.swipe.SwipeInterceptor;
import pager.StateListener;
import provider.ServiceBinder;
import provider.ServiceBinderHelper;

/**
 * Wires each JalraTraHolder field to a string key or a class key, so consumers can reach holder
 * state by that key.
 */
public final class JalraTraBinder implements ServiceBinder {
    @Override
    public void addAccessors(AccessorMap serviceFinder, Object target) {
        // The target must be a JalraTraHolder; anything else throws ClassCastException before a
        // single key is put.
        JalraTraHolder provider = (JalraTraHolder) target;
        // Every accessor gets this binder and the same holder, and reads the holder field only
        // when get is called, so values set on the holder after registration are still seen
        // through the map.
        serviceFinder.putByName("JALRATRA_LIST_PHOTO_STARTPLAY_OBSERVER", new StartPlayObserverAccessor(this, provider));
        // The same pattern covers all five contexts. The class key is registered even when the
        // context field is null, so a type lookup still finds an accessor; only the nested keys
        // depend on the field being set at registration time.
        serviceFinder.putByType(DetailContext.class, new DetailContextAccessor(this, provider));
        if (provider.detailContext != null) {
            // Accessors.getInstance() looks up a binder for the context object, and that binder
            // adds the context's own keys into this same map; a context assigned to the holder
            // after this call gets no nested keys.
            Accessors.getInstance().getBinder(provider.detailContext).addAccessors(serviceFinder, provider.detailContext);
        }
        serviceFinder.putByName("PHOTO_FEED_SIDE_BAR_SCROLL_CHANGED", new SideBarScrollChangedAccessor(this, provider));
        serviceFinder.putByName("CLOSE_ATLAS_PHOTO_OPEN_STATE", new CloseAtlasOpenStateAccessor(this, provider));
        serviceFinder.putByName("DETAIL_PARENT_VIEW", new DetailParentViewAccessor(this, provider));
        serviceFinder.putByName("THANOS_GLOBAL_PLAYER_RESUMEPAUSE_SET", new GlobalPlayerResumePauseAccessor(this, provider));
        serviceFinder.putByName("THANOS_JALRATRA_ATLAS_OPENSTATE", new AtlasOpenStateAccessor(this, provider));
        serviceFinder.putByName("SLIDE_PLAY_CLOSE_STATE", new CloseStateAccessor(this, provider));
        serviceFinder.putByName("THANOS_GLOBAL_AUTO_PLAY_STATE", new GlobalAutoPlayStateAccessor(this, provider));
        serviceFinder.putByName("NO_PROFILE_FEED_GLOBAL_AUTO_PLAY_STATE", new NoProfileAutoPlayStateAccessor(this, provider));
        serviceFinder.putByName("SLIDE_PHOTO_OPEN_STATE", new SlidePhotoOpenStateAccessor(this, provider));
        serviceFinder.putByName("LEFT_SLIDE_GUIDE_FORCE_SHOWED", new LeftSlideGuideAccessor(this, provider));
        serviceFinder.putByName("LONG_ATLAS_OPEN_STATE_CHANGE_OBSERVABLE", new LongAtlasObservableAccessor(this, provider));
        serviceFinder.putByName("LONG_ATLAS_OPEN_STATE_CHANGE_OBSERVER", new LongAtlasObserverAccessor(this, provider));
        serviceFinder.putByName("SLIDE_PLAY_ATLAS_RV_ID", new AtlasRvIdAccessor(this, provider));
        serviceFinder.putByName("SLIDE_PLAY_NETWORK_CHANGE_PHOTO_UPDATED_EVENT", new NetworkPhotoUpdatedAccessor(this, provider));
        serviceFinder.putByName("SLIDE_PLAY_COUNT_DOWNT_LAYOUT_SHOW", new CountDownLayoutAccessor(this, provider));
        serviceFinder.putByName("FEATURED_LONG_ATLAS_OPEN", new FeaturedLongAtlasAccessor(this, provider));
        serviceFinder.putByName("SLIDE_PLAY_ORIGIN_INDEX_IN_FEED", new OriginIndexAccessor(this, provider));
        serviceFinder.putByName("DETAIL_PENGING_PRELOAD_LIST", new PendingPreloadListAccessor(this, provider));
        // The similar-photo panel's Observable and Observer use separate keys and separate holder
        // fields, so replacing one through set leaves the other unchanged.
        serviceFinder.putByName("DETAIL_SIMILAR_PHOTO_PANEL_SHOW_OBSERVABLE", new SimilarPanelObservableAccessor(this, provider));
        serviceFinder.putByName("DETAIL_SIMILAR_PHOTO_PANEL_SHOW_OBSERVER", new SimilarPanelObserverAccessor(this, provider));
        serviceFinder.putByName("DETAIL_PHOTO_UPDATED_EVENT", new PhotoUpdatedAccessor(this, provider));
        serviceFinder.putByName("DETAIL_PRELOAD_EVENT", new PreloadEventAccessor(this, provider));
        serviceFinder.putByName("PHOTO_FEED_SIDE_MODE_STAY_DURATION", new SideModeStayDurationAccessor(this, provider));
        serviceFinder.putByType(SideModeContext.class, new SideModeContextAccessor(this, provider));
        if (provider.sideModeContext != null) {
            Accessors.getInstance().getBinder(provider.sideModeContext).addAccessors(serviceFinder, provider.sideModeContext);
        }
        // SwipeInterceptor and, further down, StateListener get class keys with no nested binder
        // step, so only the accessor itself is reachable for them.
        serviceFinder.putByType(SwipeInterceptor.class, new SwipeInterceptorAccessor(this, provider));
        serviceFinder.putByName("SLIDE_PLAY_REQUEST_CLEAR_SCREEN_PHOTO", new ClearScreenPhotoAccessor(this, provider));
        serviceFinder.putByType(ClearScreenContext.class, new ClearScreenContextAccessor(this, provider));
        if (provider.clearScreenContext != null) {
            Accessors.getInstance().getBinder(provider.clearScreenContext).addAccessors(serviceFinder, provider.clearScreenContext);
        }
        serviceFinder.putByName("SLIDE_AUTO_MODE_CLEAR_SCREEN", new AutoModeClearScreenAccessor(this, provider));
        serviceFinder.putByName("SLIDE_PLAY_NEXT_GUIDE_HAS_SHOW", new NextGuideShownAccessor(this, provider));
        serviceFinder.putByType(StateListener.class, new SlideCallbackAccessor(this, provider));
        serviceFinder.putByName("LIVE_FEED_SIDE_BAR_SWIPE_MOVEMENT", new LiveFeedSideBarSwipeAccessor(this, provider));
        serviceFinder.putByName("LIVE_SIDE_BAR_SWIPE_MOVEMENT", new LiveSideBarSwipeAccessor(this, provider));
        serviceFinder.putByName("PHOTO_FEED_SIDE_BAR_SWIPE_MOVEMENT", new PhotoFeedSideBarSwipeAccessor(this, provider));
        serviceFinder.putByName("THANOS_GLOBAL_PLAY_PHOTO_COUNT", new GlobalPlayPhotoCountAccessor(this, provider));
        serviceFinder.putByType(PlayCountContext.class, new PlayCountContextAccessor(this, provider));
        if (provider.playCountContext != null) {
            Accessors.getInstance().getBinder(provider.playCountContext).addAccessors(serviceFinder, provider.playCountContext);
        }
        serviceFinder.putByType(PanelContext.class, new PanelContextAccessor(this, provider));
        if (provider.panelContext != null) {
            Accessors.getInstance().getBinder(provider.panelContext).addAccessors(serviceFinder, provider.panelContext);
        }
        // This entry is registered last and inside the try. If putByType throws
        // IllegalArgumentException for the holder's own class, every earlier key stays in the map
        // and the method still returns normally.
        try {
            serviceFinder.putByType(JalraTraHolder.class, new JalraTraHolderAccessor(this, provider));
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public AccessorMap createAccessors(Object target) {
        return ServiceBinderHelper.createAccessors(this, target);
    }

    @Override
    public ServiceBinder init() {
        return ServiceBinderHelper.init(this);
    }
}
