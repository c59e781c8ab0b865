package app.post.bridge;

import android.app.Activity;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.LocationParams;
import io.reactivex.functions.Consumer;
import location.LocationPlugin;

/**
 * Once the location plugin is loaded, lets the user pick a location: the pick answers the page with
 * the location JSON; a cancel answers code 0 with the page's callback name, as the activity guard does.
 */
class SelectLocationConsumer implements Consumer<LocationPlugin> {
    private final LocationParams mParams;
    private final Activity mActivity;
    private final BridgeCallback<Serializable> mCallback;

    SelectLocationConsumer(LocationParams params, Activity activity, BridgeCallback<Serializable> callback) {
        mParams = params;
        mActivity = activity;
        mCallback = callback;
    }

    @Override
    public void accept(LocationPlugin plugin) {
        plugin.selectLocation(mActivity, locationJson -> {
            if (locationJson == null) {
                mCallback.onError(0, mParams.mCallback, null);
            } else {
                mCallback.onSuccess(Results.of("location", locationJson));
            }
        });
    }
}
