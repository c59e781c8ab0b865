/*
 * Opens a URI from an Activity that is held only weakly. handleUri rewrites the URI string through
 * TabViewProvider.parseUri, asks the UriIntentFactory from ServiceLocator for an Intent, and
 * starts it. If the Activity has been collected or no Intent comes back, nothing happens.
 */
package web.uri;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.kwai.robust.PatchProxy;

import navigation.UriHandler;

import app.deeplink.UriIntentFactory;

import service.ServiceLocator;

import java.lang.ref.WeakReference;

import textutil.TabViewProvider;

public class UriNavigator implements UriHandler {

    /**
     * A weak reference, so the navigator does not keep the Activity from being garbage-collected.
     */
    public WeakReference<Activity> activityRef;

    public UriNavigator(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleUri(Uri uri) {
        // PatchProxy may handle the URI instead, in which case nothing below runs.
        if (PatchProxy.applyVoidOneRefs(uri, this, UriNavigator.class, "1")) {
            return;
        }
        Activity activity = activityRef.get();
        if (activity != null) {
            String uriStr = uri.toString();

            Uri newUri = TabViewProvider.parseUri(uriStr);

            UriIntentFactory uriIntentFactory = ((UriIntentFactory) ServiceLocator.get(1725753642));
            Intent intent = uriIntentFactory.createIntent(activity, newUri);
            if (null != intent) {
                activity.startActivity(intent);
            }
        }

    }
}
