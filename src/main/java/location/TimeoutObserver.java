/*
 * Receives the watchdog stream for one provider request. onSubscribe hands the Disposable to the
 * provider so that cancelRequest can stop it. An error, such as the 15-second timeout, triggers a
 * retry and an onTimeout report only while the provider is still requesting.
 */
package location;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.velbeno.utility.Log;

public class TimeoutObserver implements Observer<Integer> {
    public final BaseLocationProvider provider;


    public TimeoutObserver(BaseLocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onSubscribe(Disposable d) {
        provider.disposable = d;
    }

    @Override
    public void onNext(Integer integer) {
    }

    @Override
    public void onError(Throwable e) {
        // A result that has already cleared the flag suppresses the retry.
        if (provider.isRequesting()) {
            Log.info(BaseLocationProvider.TAG, "Location request time out! current loc sdk type = " + provider.getSdkType());
            provider.setRequesting(false);
            provider.retryLocation();
            if (provider.callback != null) {
                provider.callback.onTimeout(provider.getSdkType());
            }
        }
    }

    @Override
    public void onComplete() {
    }
}
