package config;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.velbeno.gifshow.util.rx.RxBus;
import de3.g_2;
import we.i_2;

/**
 * 心跳返回数据通知：将心跳结果连同请求时机通过 RxBus 分发。
 */
public final class HeartbeatConsumer implements g_2 {
    public final RequestTiming requestTiming;

    public HeartbeatConsumer(RequestTiming requestTiming) {
        this.requestTiming = requestTiming;
    }

    /**
     * The incoming object is cast to i_2 unchecked; any other type throws ClassCastException. The
     * timing captured at construction travels with the response in one event.
     */
    @Override
    public final void accept(Object o) {
        RequestTiming requestTiming = this.requestTiming;
        i_2 response = (i_2) o;
        RxBus.INSTANCE.post(new HeartbeatManager.ResponseEvent(response, requestTiming));
    }
}
