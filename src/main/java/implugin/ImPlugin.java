package implugin;

import android.app.Activity;

import java.util.List;

import garnevio.GarneVioRequest;
import garnevio.GarneVioTarget;
import io.reactivex.Observable;
import plugin.Plugin;

/** The IM plugin's share side: the conversations to share to, and the share itself, answered to listeners by transaction. */
public interface ImPlugin extends Plugin {
    /** The share targets as the IM side has them now. */
    Observable<List<GarneVioTarget>> loadShareTargets();

    /** The targets last loaded, or null when none were. */
    List<GarneVioTarget> loadCachedTargets();

    void registerShareListener(String transaction, ImShareListener listener);

    void unregisterShareListener(String transaction, ImShareListener listener);

    /** Shares the request's objects to its targets (none: the IM target picker of the plugin decides). */
    void startShare(Activity activity, GarneVioRequest request);
}
