package app.post.bridge;

import android.content.Intent;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import com.velbeno.gifshow.activity.GifshowActivity;

/**
 * Answers a value the page in front was opened with: "snapshot" gives the snapshot file's content
 * (see PostBridgeModuleImpl.createSnapshot), any other key that intent extra.
 */
class SnapshotProvider extends PostQueryTask<Serializable> {
    private final String mKey;

    SnapshotProvider(String key, BridgeCallback<Serializable> callback) {
        super(callback);
        mKey = key;
    }

    @Override
    Serializable query() {
        GifshowActivity activity = Linear.activityHolder.get();
        if (activity == null) {
            throw new IllegalStateException("activity is null");
        }
        Intent intent = activity.getIntent();
        if ("snapshot".equals(mKey)) {
            return PostBridgeModuleImpl.createSnapshot(intent);
        }
        return Results.of("key", mKey, "value", intent == null ? null : intent.getStringExtra(mKey));
    }
}
