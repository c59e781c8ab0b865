package implugin;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import garnevio.GarneVioRequest;
import garnevio.GarneVioTarget;
import io.reactivex.Observable;

/**
 * Stand-in for the IM plugin (a plugin APK, not in the tree): its share targets are those the IM side
 * put (setTargets); a share with targets is answered at once with success to the listeners of its
 * transaction, a share without targets (the plugin's own picker) fails.
 */
public class ImPluginStandIn implements ImPlugin {
    private volatile List<GarneVioTarget> targets;
    private final Map<String, List<ImShareListener>> listeners = new ConcurrentHashMap<>();

    public void setTargets(List<GarneVioTarget> targets) {
        this.targets = targets;
    }

    @Override
    public Observable<List<GarneVioTarget>> loadShareTargets() {
        return Observable.fromCallable(() -> targets != null ? new ArrayList<>(targets) : new ArrayList<>());
    }

    @Override
    public List<GarneVioTarget> loadCachedTargets() {
        return targets != null ? new ArrayList<>(targets) : null;
    }

    @Override
    public void registerShareListener(String transaction, ImShareListener listener) {
        listeners.computeIfAbsent(transaction, t -> new CopyOnWriteArrayList<>()).add(listener);
    }

    @Override
    public void unregisterShareListener(String transaction, ImShareListener listener) {
        List<ImShareListener> list = listeners.get(transaction);
        if (list != null) {
            list.remove(listener);
        }
    }

    @Override
    public void startShare(Activity activity, GarneVioRequest request) {
        boolean success = !request.targets.isEmpty();
        List<ImShareListener> list = listeners.get(request.transaction);
        if (list != null) {
            for (ImShareListener listener : list) {
                listener.onShareResult(request, success, success ? null : "no IM target picker here");
            }
        }
    }
}
