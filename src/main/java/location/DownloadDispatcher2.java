package location;

import androidx.annotation.NonNull;

/**
 * A location requester: one parameter set served by one provider, with the callbacks waiting on it.
 */
public interface DownloadDispatcher2 {
    boolean isValid();

    void release();

    boolean isRequesting();

    void startRecording();

    void addCallback(LocationCallback callback, boolean isOnceLocation);

    void setCallback(ProviderCallback providerCallback);

    void updateParams(LocationRequestParam params);

    void removeCallback(LocationCallback callback);

    void interruptRequest(LocationCallback callback);

    @NonNull
    LocationRequestParam getParams();

    String getSdkType();
}
