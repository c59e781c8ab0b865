package channel;

import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;
import com.velbeno.gifshow.share.OperationModel;

import ib1.ShareApi;
import ib1.ShareApiManager;
import ib1.ShareListener;
import ib1.ShareRequest;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/** Sends a channel's share request through the share API registered for the channel, as a stream of the model. */
public final class ShareApiSender {
    private ShareApiSender() {
    }

    /**
     * Builds the request with a listener that ends the stream: done emits the model, cancel, error
     * and not supported fail it; a channel without an API fails as not supported.
     */
    public static Observable<OperationModel> send(String channel, OperationModel model, Function<ShareListener, ShareRequest> build) {
        return Observable.create(emitter -> {
            ShareApi api = ShareApiManager.INSTANCE.getRegistry().getApi(channel);
            if (api == null) {
                emitter.onError(new ForwardNotSupportedException("not find " + channel + " share api", null, 2, null));
                return;
            }
            api.share(build.apply(new ShareListener() {
                @Override
                public void onComplete(Object result) {
                    emitter.onNext(model);
                    emitter.onComplete();
                }

                @Override
                public void onError(Integer code, String message) {
                    emitter.onError(new RuntimeException("errCode=" + code + " errMsg=" + message));
                }

                @Override
                public void onFailure() {
                    emitter.onError(new ForwardNotSupportedException("not support share type", null, 2, null));
                }

                @Override
                public void onCancel() {
                    emitter.onError(new ForwardCancelException("cancel " + channel + " share", null, null, 6, null));
                }
            }));
        });
    }
}
