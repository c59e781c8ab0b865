package app.share.im;

import garnevio.GarneVioRequest;
import implugin.ImShareListener;
import panelconfig.SharePanelConfig;

/** The IM share listener of one panel element: the outcome goes to the result consumer, then to the panel's listener. */
public class MapMarker<TConf> implements ImShareListener {
    public final SharePanelConfig.PanelElement element;
    public final TConf conf;
    public final GarneVioListenerWrapper<TConf> listener;
    public final GarneVioResultConsumer resultConsumer;

    public MapMarker(SharePanelConfig.PanelElement element, TConf conf, GarneVioListenerWrapper<TConf> listener,
            GarneVioResultConsumer resultConsumer) {
        this.element = element;
        this.conf = conf;
        this.listener = listener;
        this.resultConsumer = resultConsumer;
    }

    @Override
    public void onShareResult(GarneVioRequest request, boolean success, String error) {
        resultConsumer.accept(element, request, success, error);
        listener.onShareResult(conf, element, success, error);
    }
}
