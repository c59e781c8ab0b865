package systemshare.request;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import ib1.ShareApi;
import ib1.ShareListener;
import ib1.ShareRequest;

/**
 * Sends a system share: the request's intent to its app (or the chooser when it names none). The
 * share is done once the intent is handed over; no app to take it fails it as not supported.
 */
public final class SystemShareApi implements ShareApi {
    @Override
    public void share(ShareRequest shareRequest) {
        SystemShareRequest request = (SystemShareRequest) shareRequest;
        ShareListener listener = request.getListener();
        Intent intent = request.toIntent();
        if (intent.getPackage() == null && intent.getComponent() == null) {
            intent = Intent.createChooser(intent, null);
        }
        try {
            request.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }
        if (listener != null) {
            listener.onComplete(null);
        }
    }
}
