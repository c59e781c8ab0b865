/*
 * Binds a LivePlaybackParam service into an AccessorRegistry. register adds one accessor for the
 * param's QPreInfo field and one for the param itself. createBinder and createProvider delegate to
 * ServiceBinderHelper.
 */
package live.playback;

import com.kwai.feature.api.live.service.basic.model.LivePlaybackParam;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.gifshow.entity.QPreInfo;

import binding.ServiceBinder;
import binding.ServiceBinderHelper;

public final class PlaybackProvider implements ServiceBinder {

    /**
     * 注册 QPreInfo 与 LivePlaybackParam 的访问器
     */
    @Override
    public void register(AccessorRegistry binder, Object service) {
        // The service must be a LivePlaybackParam; otherwise the cast throws before any accessor
        // is added.
        LivePlaybackParam playbackParam = (LivePlaybackParam) service;
        binder.addAccessor(QPreInfo.class, new PreInfoAccessor(this, playbackParam));
        // If adding the LivePlaybackParam accessor throws IllegalArgumentException, it is dropped.
        // register still returns normally, with the QPreInfo accessor already in place.
        try {
            binder.addAccessor(LivePlaybackParam.class, new PlaybackParamAccessor(this, playbackParam));
        } catch (IllegalArgumentException ignore) {
        }
    }

    @Override
    public AccessorRegistry createBinder(Object service) {
        return ServiceBinderHelper.createBinder(this, service);
    }

    @Override
    public ServiceBinder createProvider() {
        return ServiceBinderHelper.createProvider(this);
    }

}
