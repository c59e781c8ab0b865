package app.photo.transition;

import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The real-show handlers of the feed card templates: each template that reacts to its card being really
 * shown registers a factory under its template id; create makes the handler, null for other templates.
 */
public final class ItemFactory {
    private static final Map<Integer, Factory> FACTORIES = new ConcurrentHashMap<>();

    private ItemFactory() {
    }

    public static void register(int templateId, Factory factory) {
        FACTORIES.put(templateId, factory);
    }

    public static void unregister(int templateId) {
        FACTORIES.remove(templateId);
    }

    public static RealShowItem create(int templateId) {
        Factory factory = FACTORIES.get(templateId);
        return factory == null ? null : factory.create();
    }

    /** Makes the real-show handler of one template. */
    public interface Factory {
        RealShowItem create();
    }

    /** Reacts to a card of its template being really shown. */
    public interface RealShowItem {
        void onRealShow(View itemView, boolean isLive);
    }
}
