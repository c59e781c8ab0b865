package location;

import android.content.Context;

/**
 * A location provider over one SDK: it starts, retries and stops requests, handing results to
 * listeners of type T.
 */
public interface RuntimeConfig<T extends LocationCallback> {
    void init(Context context);

    Context getContext();

    String getSdkType();

    boolean isRequesting();

    void setRequesting(boolean isRequesting);

    void setCallback(ProviderCallback callback);

    void startRequest(boolean isOnceLocation);

    void requestLocation(boolean onceLocation, T listener);

    void retryLocation();

    void stopLocation();
}
