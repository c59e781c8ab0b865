package app.bridge.center;

import com.kwai.bridge.common.BridgeSession;
import com.velbeno.image.fresco.wrapper.FrescoImageFetcher;
import com.velbeno.image.request.ImageRequests;

import io.reactivex.ObservableEmitter;

/**
 * 根据 url 拉取图片，结果交给 emitter
 */
public final class ImageFetchAction implements io.reactivex.ObservableOnSubscribe {

    public final BridgeSession bridge;
    public final String url;

    public ImageFetchAction(BridgeSession bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        FrescoImageFetcher.fetchImage(ImageRequests.fromUrl(url).build(), new ImageFetchCallback(bridge, emitter, url));
    }
}
