package app.share.im;

import java.util.Collections;
import java.util.List;

import garnevio.GarneVioRequest;
import garnevio.GarneVioTarget;
import implugin.ImPlugin;
import io.reactivex.Observable;
import logging.ShareLogger;
import panelconfig.SharePanelConfig;
import panelconfig.SharePanelEvent;
import plugin.PluginManager;
import sharekit.ShareConf;
import sharekit.ShareItem;
import sharestate.ShareItemState;

/**
 * An IM item of the share panel: a click shares the conf's object to the item's targets through the IM
 * plugin (the "more" item has none: the plugin picks), with the item's listener registered for the share.
 * Select mode 0 is a single target, 2 multi-select, 1 the "more" entry.
 */
public class GarneVioItem<TConf extends ShareConf> implements ShareItem {
    public final Observable<SharePanelEvent> panelEvents;
    public final TConf conf;
    public final List<GarneVioTarget> targets;
    public final OperationItem element;
    public final int selectMode;
    public final MapMarker<TConf> listener;
    public final ImObjectCreator<TConf> objectCreator;
    public final String logJson;
    public final ShareItemState state;
    private String comment;

    public GarneVioItem(Observable<SharePanelEvent> panelEvents, TConf conf, List<GarneVioTarget> targets, OperationItem element,
            int selectMode, MapMarker<TConf> listener, ImObjectCreator<TConf> objectCreator, String logJson, ShareItemState state) {
        this.panelEvents = panelEvents;
        this.conf = conf;
        this.targets = targets;
        this.element = element;
        this.selectMode = selectMode;
        this.listener = listener;
        this.objectCreator = objectCreator;
        this.logJson = logJson;
        this.state = state;
    }

    /** The text sent along with the share. */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public SharePanelConfig.PanelElement getElement() {
        return element;
    }

    @Override
    public void onClick() {
        ShareLogger.get().info("GarneVioShare", "click " + logJson);
        Object shareObject = objectCreator.create(conf);
        if (shareObject == null) {
            listener.onShareResult(null, false, "imObject error");
            return;
        }
        GarneVioRequest request = new GarneVioRequest(String.valueOf(System.currentTimeMillis()), targets,
                Collections.singletonList(shareObject));
        request.mShareScene = "share_panel";
        request.mShareSubBiz = conf.getSubBiz();
        request.mShareResourceType = conf.getShareResourceType();
        request.comment = comment;
        ImPlugin plugin = PluginManager.get(ImPlugin.class);
        plugin.registerShareListener(request.transaction, listener);
        plugin.startShare(conf.getCurrentActivity(), request);
    }
}
