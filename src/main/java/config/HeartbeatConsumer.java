package config;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.velbeno.gifshow.util.rx.RxBus;
import io.reactivex.functions.Consumer;
import com.google.gson.JsonObject;

/**
 * 心跳返回数据通知：将心跳结果连同请求时机通过 RxBus 分发。
 */
public final class HeartbeatConsumer implements Consumer {
    public final RequestTiming requestTiming;

    public HeartbeatConsumer(RequestTiming requestTiming) {
        this.requestTiming = requestTiming;
    }

    /**
     * The incoming object is cast to JsonObject unchecked; any other type throws ClassCastException. The
     * timing captured at construction travels with the response in one event.
     */
    @Override
    public final void accept(Object o) {
        RequestTiming requestTiming = this.requestTiming;
        JsonObject response = (JsonObject) o;
        RxBus.INSTANCE.post(new HeartbeatManager.ResponseEvent(response, requestTiming));
    }
}
