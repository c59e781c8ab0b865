/*
 * Tracks open KRN pages in two static maps: hosts keyed by the root view tag, which callers
 * register and unregister, and the root views attached to each React instance. A page is found
 * from a React context by scanning the hosts for one whose instance's current context is that same
 * object.
 */
package app.context;

import app.host.KrnContextHolder;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ReactRoot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/** The open KRN pages: their hosts by root view tag, and the root views each React instance runs. */
public final class KrnContextRegistry {
    private static final Map<Integer, KrnContextHolder> HOSTS = new ConcurrentHashMap<>();
    /**
     * Weak keys let an instance that nothing else holds drop out along with its list. WeakHashMap
     * is not thread-safe, so every use of it is inside a synchronized method.
     */
    private static final Map<ReactInstanceManager, List<ReactRoot>> ROOT_VIEWS = new WeakHashMap<>();

    private KrnContextRegistry() {
    }

    public static void register(int rootTag, KrnContextHolder host) {
        HOSTS.put(rootTag, host);
    }

    public static void unregister(int rootTag) {
        HOSTS.remove(rootTag);
    }

    public static KrnContextHolder getHost(int rootTag) {
        return HOSTS.get(rootTag);
    }

    /** The open page running in this React context, or null. */
    public static KrnContext from(ReactContext reactContext) {
        if (reactContext == null) {
            return null;
        }
        // Walks every host and matches the context by identity. If two hosts share an instance,
        // whichever the map yields first wins.
        for (KrnContextHolder host : HOSTS.values()) {
            KrnContext page = host.getKrnContext();
            ReactInstanceManager manager = page != null ? page.getReactInstanceManager() : null;
            if (manager != null && manager.getCurrentReactContext() == reactContext) {
                return page;
            }
        }
        return null;
    }

    public static synchronized void addRootView(ReactInstanceManager manager, ReactRoot rootView) {
        List<ReactRoot> roots = ROOT_VIEWS.get(manager);
        if (roots == null) {
            roots = new ArrayList<>();
            ROOT_VIEWS.put(manager, roots);
        }
        // Adding the same root view twice keeps a single entry.
        if (!roots.contains(rootView)) {
            roots.add(rootView);
        }
    }

    /** The root views the instance runs pages in (a copy). */
    public static synchronized List<ReactRoot> getRootViews(ReactInstanceManager manager) {
        List<ReactRoot> roots = ROOT_VIEWS.get(manager);
        return roots != null ? new ArrayList<>(roots) : new ArrayList<>();
    }
}
