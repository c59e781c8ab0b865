/*
 * Observable source used by ShareConfigManager.fetchConfig. It sends the startup request with the
 * manager's appKey, and StartUpCallback later pushes the returned config or an error into the
 * emitter.
 */
package app.clipboard;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import request.RequestHelper;

/**
 * 配置拉取订阅实现
 */
public final class ConfigFetchSubscriber implements ObservableOnSubscribe {

    public final ShareConfigManager owner;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ShareConfigManager shareConfigManager = owner;
        RequestHelper.request(new StartUpCallback(shareConfigManager, emitter), shareConfigManager.appKey, "1.14.0.4");
    }

    public ConfigFetchSubscriber(ShareConfigManager obj) {
        this.owner = obj;
    }
}
