/*
 * Source for an RxJava Observable of one image. Each subscription starts a new fetch of url.
 * subscribe emits nothing itself, so the result or error reaches subscribers only through
 * IconLoadCallback, which is given the emitter.
 */
package app.bridge.center;

import com.kwai.bridge.common.CommonBridgeImpl;
import com.velbeno.image.fresco.wrapper.ImageFetcher;
import com.velbeno.image.request.ImageRequestFactory;

import io.reactivex.ObservableEmitter;

/**
 * 根据 url 拉取图片，结果交给 emitter
 */
public final class ImageFetchAction implements io.reactivex.ObservableOnSubscribe {

    public final CommonBridgeImpl bridge;
    public final String url;

    public ImageFetchAction(CommonBridgeImpl bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ImageFetcher.fetchImage(ImageRequestFactory.fromUrl(url).build(), new IconLoadCallback(bridge, emitter, url));
    }
}
